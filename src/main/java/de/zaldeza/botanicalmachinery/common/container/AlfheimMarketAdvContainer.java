/*
 * Lays out the AlfheimMarketAdvTile screen: four inputs, one output, an Asgard slot at tile index
 * 5 and the player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.AsgardSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;

import net.minecraft.entity.player.InventoryPlayer;

public class AlfheimMarketAdvContainer extends BaseContainer<AlfheimMarketAdvTile> {

    public AlfheimMarketAdvContainer(AlfheimMarketAdvTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // The index x + y * 2 numbers the 2x2 grid row by row as slots 0..3, 18 pixels apart, so
        // slot 3 sits at (44, 44). Unlike the basic market, these inputs have no one-item limit.
        for (int y = 0; y < 2; y++) {
            for (int x = 0; x < 2; x++) {
                this.func_75146_a(new InputSlot(tile, x + y * 2, 26 + x * 18, 26 + y * 18));
            }
        }

        this.func_75146_a(new OutputSlot(tile, 4, 125, 35).setSlotLimit(64));
        this.func_75146_a(new AsgardSlot(tile, 5, 6, 6));
        this.bindPlayerInv(178, 166);
    }
}
