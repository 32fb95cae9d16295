/*
 * Screen for the mechanical apothecary. Besides the shared background and mana bar, it draws the
 * water gauge, a seed hint in the empty seed slot and the progress arrow. The arrow is also the
 * NEI area for petal apothecary recipes.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalApothecaryContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class MechanicalApothecaryScreen extends BaseScreen<MechanicalApothecaryContainer> implements IHandlerNEI {
    /**
     * Created once per screen and reused as the hint icon on every frame.
     */
    private final ItemStack seed = new ItemStack(Items.field_151014_N);

    public MechanicalApothecaryScreen(MechanicalApothecaryTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalApothecaryContainer(tile, inventoryPlayer));

        // Taller background for the 4x4 grid, set before initGui centres the screen.
        this.field_147000_g = 195;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The arrow between the ingredient grid and the output.
        this.rect = new Rectangle(this.field_147003_i + 112, this.field_147009_r + 45, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_APOTHECARY_GUI, 116, 46);

        MechanicalApothecaryTile tile = this.container.getTile();
        // Water level in the tank gauge left of the grid, 70 px high.
        int water = 70 * tile.getFluidAmount() / tile.getFluidTank().getCapacity();
        this.func_73734_a(this.field_147003_i + 8, this.field_147009_r + 87 - water, this.field_147003_i + 24, this.field_147009_r + 87, 0xFF3F76E4);

        // While slot 0 is empty, the seed is drawn at (118, 17), where the container places that
        // slot, as a hint of what belongs there.
        if (tile.getInventory().func_70301_a(0) == null && this.field_146297_k != null) {
            RenderItem.getInstance().func_77015_a(this.field_146289_q, this.field_146297_k.field_71446_o, this.seed, this.field_147003_i + 118, this.field_147009_r + 17);
        }

        // Same arrow fill as the other screens, clamped to 22 px.
        if (tile.getProgress() > 0) {
            float percent = Math.min(((float) tile.getProgress()) / tile.getMaxProgress(), 1F);
            this.field_146297_k.field_71446_o.func_110577_a(LibResources.MECHANICAL_APOTHECARY_GUI);
            this.func_73729_b(this.field_147003_i + 112, this.field_147009_r + 45, this.field_146999_f, 0, Math.round(22 * percent), 16);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.petalApothecary";
    }

    @Override
    public void drawToolTip(int x, int y, List list) {
        this.drawHoveringText(list, x, y, Minecraft.func_71410_x().field_71466_p);
    }
}
