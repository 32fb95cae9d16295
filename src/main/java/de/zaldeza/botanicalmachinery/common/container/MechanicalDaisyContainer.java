/*
 * Lays out the MechanicalDaisyTile screen: eight single-item input slots in a ring, output slot 8
 * and the player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalDaisyContainer extends BaseContainer<MechanicalDaisyTile> {

    public MechanicalDaisyContainer(MechanicalDaisyTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Inputs 0..7 fill a 3x3 grid row by row at x 95/116/137 and y 16/37/58, skipping the
        // centre at (116, 37). Each input holds one item.
        this.func_75146_a(new InputSlot(tile, 0, 95, 16).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 1, 116, 16).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 2, 137, 16).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 3, 95, 37).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 4, 137, 37).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 5, 95, 58).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 6, 116, 58).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 7, 137, 58).setSlotLimit(1));

        // The output sits left of the grid's bottom row and takes a full stack of 64.
        this.func_75146_a(new OutputSlot(tile, 8, 74, 58).setSlotLimit(64));
        this.bindPlayerInv(178, 166);
    }
}
