/*
 * Screen for the mechanical daisy. The centre of the ring of eight input slots is the NEI area for
 * pure daisy recipes. Each input shows its own progress as a thin bar, read from the tile slot by
 * slot.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalDaisyContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;

public class MechanicalDaisyScreen extends BaseScreen<MechanicalDaisyContainer> implements IHandlerNEI {
    public MechanicalDaisyScreen(MechanicalDaisyTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalDaisyContainer(tile, inventoryPlayer));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // The empty centre of the ring of input slots.
        this.rect = new Rectangle(this.field_147003_i + 116, this.field_147009_r + 37, 16, 16);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_DAISY_GUI, 117, 38);

        MechanicalDaisyTile tile = this.container.getTile();
        // Each input's progress as a bar along the bottom edge of its slot.
        for (int slotId = 0; slotId < 8; slotId++) {
            Slot slot = this.container.func_75139_a(slotId);
            int x = this.field_147003_i + slot.field_75223_e;
            int y = this.field_147009_r + slot.field_75221_f + 15;
            // Integer width: progress 50 of max 200 gives 16 * 50 / 200 = 4 px. At progress 0 the
            // rectangle has no width, so nothing shows.
            this.func_73734_a(x, y, x + 16 * tile.getProgress(slotId) / tile.getMaxProgress(), y + 1, 0xFF00C000);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.pureDaisy";
    }

    @Override
    public void drawToolTip(int x, int y, List list) {
        this.drawHoveringText(list, x, y, Minecraft.func_71410_x().field_71466_p);
    }
}
