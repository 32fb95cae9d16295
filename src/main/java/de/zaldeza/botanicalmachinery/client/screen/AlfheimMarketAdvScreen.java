/*
 * Screen for the advanced elven market, which builds its own container from the tile and the
 * player inventory. It makes the arrow the NEI area for elven trade recipes and fills the arrow by
 * progress. Its mana bar reads getManaWithAsgard.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.AlfheimMarketAdvContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;

public class AlfheimMarketAdvScreen extends BaseScreen<AlfheimMarketAdvContainer> implements IHandlerNEI {
    public AlfheimMarketAdvScreen(AlfheimMarketAdvTile tile, InventoryPlayer inventoryPlayer) {
        super(new AlfheimMarketAdvContainer(tile, inventoryPlayer));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The arrow between the inputs and the output.
        this.rect = new Rectangle(this.field_147003_i + 82, this.field_147009_r + 36, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.ALFHEIM_ADV_MARKET_GUI, 86, 37);

        AlfheimMarketAdvTile tile = this.container.getTile();
        // No arrow is drawn at zero progress. Example: 30 of 60 gives 0.5 and an 11 px wide arrow.
        // A max of 0 makes the float quotient infinite, and the min turns that into a full arrow.
        if (tile.getProgress() > 0) {
            float percent = Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F);
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.ALFHEIM_ADV_MARKET_GUI);
            // The filled arrow sprite sits right of the background, at v 0, 16 px high.
            this.func_73729_b(this.field_147003_i + 82, this.field_147009_r + 36, this.field_146999_f, 0, Math.round(22 * percent), 16);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.elvenTrade";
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
