/*
 * Renders an OBJ machine both for placed tiles and for inventory icons. The model is loaded once,
 * when the renderer is built. Each draw then paints the model twice: first with the base texture,
 * then with the current animation frame bound. The inventory handler reuses the world draw with
 * the stored sample tile.
 */
package de.zaldeza.botanicalmachinery.api.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.api.tile.Updatable;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws an OBJ machine with its texture and its animated overlay, in the world and, from the sample
 * tile, in the inventory.
 */
public class BaseTileRender extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler {

    private final int renderId;
    private final BaseTile tile;
    private final String name;
    private final IModelCustom model;
    private final ResourceLocation texture;

    public BaseTileRender(int renderId, BaseTile tile, String name, ResourceLocation model, ResourceLocation texture) {
        this.renderId = renderId;
        this.tile = tile;
        this.name = name;
        this.model = AdvancedModelLoader.loadModel(model);
        this.texture = texture;
    }

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
        GL11.glPushMatrix();
        // Centres the model on the block horizontally, with its base on the block floor. With the
        // inventory's -0.5 offsets this becomes (0, -0.5, 0).
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        this.func_147499_a(this.texture);
        this.model.renderAll();
        // The frame pass must follow the base pass so that the overlay is drawn over it.
        this.func_147499_a(Updatable.findFrame(this.name));
        this.model.renderAll();
        GL11.glPopMatrix();
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        this.func_147500_a(this.tile, -0.5D, -0.5D, -0.5D, 0F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return this.renderId;
    }
}
