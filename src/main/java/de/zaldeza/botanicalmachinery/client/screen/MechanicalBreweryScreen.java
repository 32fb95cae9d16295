/*
 * Screen for the mechanical brewery. It has a taller background with the mana bar moved below the
 * ring of slots, and a vial hint in the empty slot 0. It also draws a progress arrow, which
 * doubles as the NEI area for brewery recipes.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalBreweryContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

import vazkii.botania.common.item.ModItems;

public class MechanicalBreweryScreen extends BaseScreen<MechanicalBreweryContainer> implements IHandlerNEI {
    /**
     * One stack per screen, reused as the hint icon on every frame.
     */
    private final ItemStack vial = new ItemStack(ModItems.vial);

    public MechanicalBreweryScreen(MechanicalBreweryTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalBreweryContainer(tile, inventoryPlayer));

        this.field_147000_g = 192;
        // Below the ring of ingredient slots.
        this.manaBar.y += 30;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The arrow between the ring of slots and the output.
        this.rect = new Rectangle(this.field_147003_i + 98, this.field_147009_r + 49, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_BREWERY_GUI, 102, 50);

        MechanicalBreweryTile tile = this.container.getTile();
        // The vial hint appears at (44, 48) only while slot 0 is empty. The null check skips it
        // until the screen has its game instance.
        if (tile.getInventory().func_70301_a(0) == null && this.field_146297_k != null) {
            RenderItem.getInstance().func_77015_a(this.field_146289_q, this.field_146297_k.field_71446_o, this.vial, this.field_147003_i + 44, this.field_147009_r + 48);
        }

        if (tile.getProgress() > 0) {
            // Example: 40 of 80 gives 0.5, an 11 px arrow. The min holds the arrow at 22 px if
            // progress exceeds the max.
            float percent = Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F);
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.MECHANICAL_BREWERY_GUI);
            this.func_73729_b(this.field_147003_i + 98, this.field_147009_r + 49, this.field_146999_f, 0, Math.round(22 * percent), 16);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.brewery";
    }

    @Override
    public void drawToolTip(int x, int y, List list) {
        this.drawHoveringText(list, x, y, Minecraft.func_71410_x().field_71466_p);
    }
}
