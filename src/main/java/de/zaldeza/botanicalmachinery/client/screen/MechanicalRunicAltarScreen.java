/*
 * Client screen for the basic mechanical runic altar. It uses the same 216x195 layout, shifted
 * mana bar, livingrock hint and progress arrow as the advanced screen, but with its own GUI
 * texture. It answers the IHandlerNEI queries for recipe area, recipe id and tooltips. It does not
 * override getCurrentMana, so the mana value comes from the inherited implementation.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalRunicAltarContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

import vazkii.botania.common.block.ModBlocks;

public class MechanicalRunicAltarScreen extends BaseScreen<MechanicalRunicAltarContainer> implements IHandlerNEI {
    /**
     * One shared stack drawn as the slot hint, built once rather than on each frame.
     */
    private final ItemStack livingRock;

    public MechanicalRunicAltarScreen(MechanicalRunicAltarTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalRunicAltarContainer(tile, inventoryPlayer));

        // Width 216 doubles as the texture u coordinate of the progress arrow in func_146976_a.
        this.field_146999_f = 216;
        this.field_147000_g = 195;

        // Shifts the inherited mana bar by (40, 20) for this layout.
        this.manaBar.x += 40;
        this.manaBar.y += 20;

        this.livingRock = new ItemStack(ModBlocks.livingrock);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // A 22x15 recipe hotspot at (87, 64), recomputed after the superclass call; the progress
        // arrow is drawn at the same spot.
        this.rect = new Rectangle(this.field_147003_i + 87, this.field_147009_r + 64, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_RUNIC_ALTAR_GUI, 91, 65);

        MechanicalRunicAltarTile tile = this.container.getTile();
        // Shows livingrock at (90, 43) while slot 0 is empty, as a hint for the expected input.
        if (tile.getInventory().func_70301_a(0) == null && this.field_146297_k != null) {
            RenderItem.getInstance().func_77015_a(this.field_146289_q, this.field_146297_k.field_71446_o, this.livingRock, this.field_147003_i + 90, this.field_147009_r + 43);
        }

        if (tile.getProgress() > 0) {
            // Progress ratio clamped to 1. For progress 30 of 40 it is 0.75, and round(22 * 0.75)
            // = round(16.5) = 17 px wide. Any progress above the maximum still draws only the full
            // 22 px.
            float percent = Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F);
            // The GUI texture is bound again before the arrow, since the item render above may
            // have changed the bound texture.
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.MECHANICAL_RUNIC_ALTAR_GUI);
            this.func_73729_b(this.field_147003_i + 87, this.field_147009_r + 64, this.field_146999_f, 0, Math.round(22 * percent), 16);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.runicAltar";
    }

    @Override
    public void drawToolTip(int x, int y, List list) {
        this.drawHoveringText(list, x, y, Minecraft.func_71410_x().field_71466_p);
    }
}
