/*
 * Client screen for the advanced mechanical runic altar. It enlarges the screen, shifts the
 * inherited mana bar, shows a livingrock hint in the empty input slot and fills a progress arrow
 * in proportion to the tile's progress. It answers the IHandlerNEI queries for recipe area, recipe
 * id, tooltips and mana, with mana taken from getManaWithAsgard. The constructor settings must
 * happen before drawing, because the background pass reads field_146999_f as the arrow's texture u
 * coordinate.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalRunicAltarAdvContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

import vazkii.botania.common.block.ModBlocks;

public class MechanicalRunicAltarAdvScreen extends BaseScreen<MechanicalRunicAltarAdvContainer> implements IHandlerNEI {
    /**
     * Created once in the constructor and reused on every frame as the hint stack, so no stack is
     * allocated per draw.
     */
    private final ItemStack livingRock;

    public MechanicalRunicAltarAdvScreen(MechanicalRunicAltarAdvTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalRunicAltarAdvContainer(tile, inventoryPlayer));

        // Sets a 216x195 layout. The value 216 is also reused below as the x offset of the arrow
        // sprite in the GUI texture.
        this.field_146999_f = 216;
        this.field_147000_g = 195;

        // The inherited mana bar moves by (40, 20) to sit within the larger layout.
        this.manaBar.x += 40;
        this.manaBar.y += 20;

        this.livingRock = new ItemStack(ModBlocks.livingrock);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        this.rect = new Rectangle(this.field_147003_i + 87, this.field_147009_r + 64, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_RUNIC_ALTAR_ADV_GUI, 91, 65);

        MechanicalRunicAltarAdvTile tile = this.container.getTile();
        // Livingrock is hinted at (90, 43) only while input slot 0 is empty.
        if (tile.getInventory().func_70301_a(0) == null && this.field_146297_k != null) {
            RenderItem.getInstance().func_77015_a(this.field_146289_q, this.field_146297_k.field_71446_o, this.livingRock, this.field_147003_i + 90, this.field_147009_r + 43);
        }

        if (tile.getProgress() > 0) {
            // Fraction capped at 1. For progress 50 of 200 it is 0.25, giving round(22 * 0.25) =
            // round(5.5) = 6 px of arrow. If getMaxProgress is 0, the float division yields
            // Infinity and the cap turns it into a full arrow.
            float percent = Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F);
            // Rebinds the GUI texture, because the item render above may have left another texture
            // bound.
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.MECHANICAL_RUNIC_ALTAR_ADV_GUI);
            // Draws the arrow over the recipe hotspot at (87, 64), taken from u = field_146999_f,
            // v = 0, with its width following progress and its height fixed at 16.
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

    @Override
    public int getCurrentMana() {
        return this.container.getTile().getManaWithAsgard();
    }
}
