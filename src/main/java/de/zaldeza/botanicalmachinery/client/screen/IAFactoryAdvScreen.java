package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.IAFactoryAdvContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;

public class IAFactoryAdvScreen extends BaseScreen<IAFactoryAdvContainer> implements IHandlerNEI {
    public IAFactoryAdvScreen(IndustrialAgglomerationFactoryAdvTile tile, InventoryPlayer inventoryPlayer) {
        super(new IAFactoryAdvContainer(tile, inventoryPlayer));

        this.field_147000_g = 195;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The plate between the inputs row and the output above it.
        this.rect = new Rectangle(this.field_147003_i + 80, this.field_147009_r + 45, 16, 22);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.IA_FACTORY_ADV_GUI, 81, 49);

        IndustrialAgglomerationFactoryAdvTile tile = this.container.getTile();
        if (tile.getProgress() > 0) {
            // Fills upwards towards the output, drawn from the texture right of the arrow and no-recipe mark.
            int height = Math.round(22 * Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F));
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.IA_FACTORY_ADV_GUI);
            this.func_73729_b(this.field_147003_i + 80, this.field_147009_r + 67 - height, this.field_146999_f + 22, 22 - height, 16, height);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.terraPlate";
    }

    @Override
    public void drawToolTip(int x, int y, List list) {
        this.drawHoveringText(list, x, y, Minecraft.func_71410_x().field_71466_p);
    }

    @Override
    public int getCurrentMana() {
        return this.container.getTile().getManaWithAsgard();
    }
}
