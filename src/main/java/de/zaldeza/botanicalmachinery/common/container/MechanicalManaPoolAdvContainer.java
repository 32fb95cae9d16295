/*
 * Lays out the MechanicalManaPoolAdvTile screen: two inputs, an output, an Asgard slot and the
 * player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.AsgardSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalManaPoolAdvContainer extends BaseContainer<MechanicalManaPoolAdvTile> {

    public MechanicalManaPoolAdvContainer(MechanicalManaPoolAdvTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Slot 0 takes one item and sits below slot 1 at x 53, which has no such limit. Output 2
        // lies to the right.
        this.func_75146_a(new InputSlot(tile, 0, 53, 47).setSlotLimit(1));
        this.func_75146_a(new InputSlot(tile, 1, 53, 25));
        this.func_75146_a(new OutputSlot(tile, 2, 111, 37));
        // The Asgard slot is tile index 3, the only slot the basic pool's screen lacks.
        this.func_75146_a(new AsgardSlot(tile, 3, 6, 6));
        this.bindPlayerInv(178, 166);
    }

}
