/*
 * Lays out the AlfheimMarketTile screen: a 2x2 grid of input slots 0..3, output slot 4 and the
 * player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketTile;

import net.minecraft.entity.player.InventoryPlayer;

public class AlfheimMarketContainer extends BaseContainer<AlfheimMarketTile> {

    public AlfheimMarketContainer(AlfheimMarketTile tile, InventoryPlayer inv) {
        super(tile, inv);

        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) {
                // Each input holds a single item. x + y * 2 numbers the grid row by row, so the
                // lower-right slot is index 3 at (44, 44).
                this.func_75146_a(new InputSlot(tile, x + y * 2, 26 + x * 18, 26 + y * 18).setSlotLimit(1));
            }
        }

        this.func_75146_a(new OutputSlot(tile, 4, 125, 35).setSlotLimit(64));
        this.bindPlayerInv(178, 166);
    }
}
