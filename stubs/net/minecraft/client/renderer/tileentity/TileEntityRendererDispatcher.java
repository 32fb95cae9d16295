// Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher (stubs/): tile class -> renderer.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

public class TileEntityRendererDispatcher {

    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    public final Map<Class<?>, TileEntitySpecialRenderer> field_147559_m = new HashMap<>();
}
