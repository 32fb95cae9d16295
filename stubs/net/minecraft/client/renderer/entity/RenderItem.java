// Stand-in for Minecraft 1.7.10's RenderItem (stubs/): item rendering, draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {

    private static final RenderItem INSTANCE = new RenderItem();

    /** Forge: the shared instance. */
    public static RenderItem getInstance() {
        return INSTANCE;
    }

    public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }
}
