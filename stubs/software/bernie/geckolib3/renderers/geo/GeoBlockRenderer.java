// Stand-in for GeckoLib's GeoBlockRenderer (stubs/): checks the model and animation files, binds the texture, draws nothing.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoBlockRenderer<T extends TileEntity & IAnimatable> extends TileEntitySpecialRenderer {

    private final AnimatedGeoModel<T> modelProvider;

    public GeoBlockRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
        T tile = (T) te;
        require(modelProvider.getModelLocation(tile), "model");
        require(modelProvider.getAnimationFileLocation(tile), "animation");
        tile.getFactory().getOrCreateAnimationData((te.field_145851_c * 31 + te.field_145848_d) * 31 + te.field_145849_e);
        // Only the texture is bound; GeckoLib's renderer then draws the model, which this stub
        // skips.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(modelProvider.getTextureLocation(tile));
    }

    private static void require(ResourceLocation location, String kind) {
        if (GeoBlockRenderer.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()) == null)
            throw new RuntimeException("GeckoLib: could not find " + kind + " file " + location);
    }
}
