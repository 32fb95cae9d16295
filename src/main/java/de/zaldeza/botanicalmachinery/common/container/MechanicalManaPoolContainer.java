/*
 * Lays out the MechanicalManaPoolTile screen: input slots 0 and 1, output slot 2 and the player
 * inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalManaPoolContainer extends BaseContainer<MechanicalManaPoolTile> {

    public MechanicalManaPoolContainer(MechanicalManaPoolTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Slot 0 is limited to a single item and placed below slot 1, which has no setSlotLimit
        // call.
        this.func_75146_a(new InputSlot(tile, 0, 53, 47).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 1, 53, 25));
        this.func_75146_a(new OutputSlot(tile, 2, 111, 37));
        this.bindPlayerInv(178, 166);
    }
}
