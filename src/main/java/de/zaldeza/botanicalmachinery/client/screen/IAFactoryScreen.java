/*
 * Screen for the basic agglomeration factory. It matches the advanced one, except that its mana
 * bar shows only the tile's own mana through BaseScreen.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.IAFactoryContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile;

import net.minecraft.entity.player.InventoryPlayer;

public class IAFactoryScreen extends BaseScreen<IAFactoryContainer> {
    public IAFactoryScreen(IndustrialAgglomerationFactoryTile tile, InventoryPlayer inventoryPlayer) {
        super(new IAFactoryContainer(tile, inventoryPlayer));

        // 195 px tall. It must be set before initGui uses the height to centre the screen.
        this.field_147000_g = 195;
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.IA_FACTORY_GUI, 81, 49);

        IndustrialAgglomerationFactoryTile tile = this.container.getTile();
        if (tile.getProgress() > 0) {
            // Fills upwards towards the output, drawn from the texture right of the arrow and no-recipe mark.
            int height = Math.round(22 * Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F));
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.IA_FACTORY_GUI);
            this.func_73729_b(this.field_147003_i + 80, this.field_147009_r + 67 - height, this.field_146999_f + 22, 22 - height, 16, height);
        }
    }
}
