/*
 * Client screen for the basic mechanical mana pool. It wraps a MechanicalManaPoolContainer and
 * draws the background with a catalyst hint that cycles while the input slot is empty. It answers
 * the IHandlerNEI queries for recipe area, recipe id and tooltips. It has the same layout and
 * recipe id as the advanced pool screen, but it does not override getCurrentMana, so the mana
 * value comes from the inherited implementation.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalManaPoolContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class MechanicalManaPoolScreen extends BaseScreen<MechanicalManaPoolContainer> implements IHandlerNEI {
    public MechanicalManaPoolScreen(MechanicalManaPoolTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalManaPoolContainer(tile, inventoryPlayer));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Recipe hotspot of 22x15 at (77, 36) relative to field_147003_i and field_147009_r. It is
        // recomputed after super.func_73866_w_ so it tracks the values left there.
        this.rect = new Rectangle(this.field_147003_i + 77, this.field_147009_r + 36, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_MANA_POOL_GUI, 81, 37);

        MechanicalManaPoolTile tile = this.container.getTile();
        // The hint is drawn only while slot 0 holds nothing and field_146297_k is available to
        // supply the texture manager for the render call.
        if (tile.getInventory().func_70301_a(0) == null && this.field_146297_k != null) {
            List<ItemStack> items = MechanicalManaPoolTile.CATALYSTS;

            // Each catalyst stays for 20 ticks. At tick 45 with 2 catalysts: 45 / 20 = 2, then 2 %
            // 2 = 0, so the first one shows. An empty CATALYSTS list would make the modulo throw.
            int index = Math.abs(ClientTickHandler.ticksInGame / 20) % items.size();
            RenderItem.getInstance().func_77015_a(this.field_146289_q, this.field_146297_k.field_71446_o, items.get(index), this.field_147003_i + 53, this.field_147009_r + 47);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        // Same id as the advanced pool screen, so both machines point at one recipe category.
        return "botania.manaPool";
    }

    @Override
    public void drawToolTip(int x, int y, List tooltip) {
        this.drawHoveringText(tooltip, x, y, Minecraft.func_71410_x().field_71466_p);
    }
}
