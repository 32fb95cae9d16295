/*
 * Places each of the eleven machine blocks side by side in one test world and runs its tile
 * renderer on the placed tile. It then casts the same renderer object to a block rendering handler
 * and draws the inventory form. After all of them it checks the OpenGL error flag and the texture
 * manager's map for any texture in this mod's namespace that is marked false. The second test
 * ticks the client once and expects the mana_pool animation frame to change.
 */
package de.zaldeza.botanicalmachinery.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.api.tile.Updatable;
import de.zaldeza.botanicalmachinery.common.handler.Content;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class RenderTest {

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    @Test
    void everyMachineRendererDrawsItsTileAndInventoryForm() {
        World world = TestMod.world();
        BaseBlock<?>[] machines = {Content.ALFHEIM_MARKET_BLOCK, Content.ALFHEIM_MARKET_ADV_BLOCK, Content.INDUSTRIAL_FACTORY_BLOCK,
                Content.INDUSTRIAL_FACTORY_ADV_BLOCK, Content.APOTHECARY_BLOCK, Content.BREWERY_BLOCK, Content.DAISY_BLOCK,
                Content.MANA_POOL_BLOCK, Content.MANA_POOL_ADV_BLOCK, Content.RUNIC_ALTAR_BLOCK, Content.RUNIC_ALTAR_ADV_BLOCK};
        // x rises by one per machine, so each block gets its own position and no placement
        // replaces an earlier one.
        int x = 0;
        for (BaseBlock<?> block : machines) {
            TileEntity tile = TestMod.place(world, block, x++, 0, 0);
            // The renderer is looked up by the tile's exact class. A class with no registered
            // renderer yields null, which fails on the next line.
            TileEntitySpecialRenderer render = TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(tile.getClass());
            render.func_147500_a(tile, 0D, 0D, 0D, 0F);
            // This cast passes only if one object serves both as the tile renderer and as the
            // inventory block handler.
            ISimpleBlockRenderingHandler handler = (ISimpleBlockRenderingHandler) render;
            handler.renderInventoryBlock(block, 0, handler.getRenderId(), null);
            // Ties the block's func_149645_b value to the handler's render id, so the block is
            // routed to this handler.
            assertEquals(block.func_149645_b(), handler.getRenderId());
        }

        // glGetError is read once, after all eleven machines, so a GL error raised by any of them
        // fails the test.
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        // Every texture of this mod that got bound exists.
        assertFalse(Minecraft.func_71410_x().field_71446_o.field_110585_a.entrySet().stream()
                .anyMatch(e -> !e.getValue() && e.getKey().toString().startsWith("botanicalmachinery:")));
    }

    @Test
    void clientTickMovesTheAnimationFrame() {
        // Only the inequality is checked, so any change of frame within one client tick passes.
        ResourceLocation before = Updatable.findFrame("mana_pool");
        Minecraft.func_71410_x().func_71407_l();
        assertNotEquals(before, Updatable.findFrame("mana_pool"));
    }
}
