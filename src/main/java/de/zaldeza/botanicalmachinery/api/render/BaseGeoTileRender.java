/*
 * Renders GeckoLib machines in two roles. For placed tiles it is the inherited block renderer. For
 * the inventory it is a simple block rendering handler that draws one sample tile through the same
 * path. The anonymous model builds all three resource paths from the machine name, so each machine
 * needs geo, animation and texture files under that name.
 */
package de.zaldeza.botanicalmachinery.api.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.api.tile.Updatable;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoBlockRenderer;

/**
 * Draws a GeckoLib machine from geo/NAME.geo.json and animations/NAME.animation.json, textured with
 * its current animation frame, or textures/models/NAME.png where it has no frames.
 */
public class BaseGeoTileRender<T extends BaseTile & IAnimatable> extends GeoBlockRenderer<T> implements ISimpleBlockRenderingHandler {

    private final int renderId;
    /**
     * Read only by renderInventoryBlock, which draws it as the item icon.
     */
    private final T tile;

    public BaseGeoTileRender(int renderId, T tile, String name) {
        super(new AnimatedGeoModel<T>() {
            @Override
            public ResourceLocation getModelLocation(T animatable) {
                return new ResourceLocation("botanicalmachinery", "geo/" + name + ".geo.json");
            }

            @Override
            public ResourceLocation getTextureLocation(T animatable) {
                // Names listed in LibRenderId.ANIMATED get their texture from Updatable.findFrame,
                // which is asked again on every call, so the texture follows the current frame.
                // All other names use the fixed png.
                return LibRenderId.ANIMATED.containsKey(name) ? Updatable.findFrame(name) : new ResourceLocation("botanicalmachinery", "textures/models/" + name + ".png");
            }

            @Override
            public ResourceLocation getAnimationFileLocation(T animatable) {
                return new ResourceLocation("botanicalmachinery", "animations/" + name + ".animation.json");
            }
        });
        this.renderId = renderId;
        this.tile = tile;
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        this.func_147500_a(this.tile, -0.5D, -0.5D, -0.5D, 0F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // Returning false means this handler draws nothing for placed blocks; the inherited tile
        // render path draws them instead.
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        // Must equal the id the block returns from func_149645_b, or this handler is not chosen
        // for that block.
        return this.renderId;
    }
}
