// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher (stubs/): tile class -> renderer.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {

    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<>();

    /** The renderer bound to the tile's class or its nearest superclass. */
    public TileEntitySpecialRenderer func_147547_b(TileEntity tile) {
        for (Class<?> type = tile == null ? null : tile.getClass(); type != null; type = type.getSuperclass()) {
            TileEntitySpecialRenderer renderer = field_147559_m.get(type);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }

    public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer renderer = func_147547_b(tile);
        if (renderer != null) {
            renderer.func_147500_a(tile, x, y, z, partialTicks);
        }
    }
}
