/*
 * Lays out the MechanicalBreweryTile screen: seven input slots around a centre, output slot 7 and
 * the player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalBreweryContainer extends BaseContainer<MechanicalBreweryTile> {

    public MechanicalBreweryContainer(MechanicalBreweryTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Slot 0 is the centre at (44, 48). Slots 1..6 ring it in pairs: above at y 18, beside at
        // y 48 and below at y 78.
        this.func_75146_a(new InputSlot(tile, 0, 44, 48));

        this.func_75146_a(new InputSlot(tile, 1, 29, 18));
        this.func_75146_a(new InputSlot(tile, 2, 59, 18));

        this.func_75146_a(new InputSlot(tile, 3, 14, 48));
        this.func_75146_a(new InputSlot(tile, 4, 74, 48));

        this.func_75146_a(new InputSlot(tile, 5, 29, 78));
        this.func_75146_a(new InputSlot(tile, 6, 59, 78));

        // The output index 7 follows the seven inputs and stands apart on the right.
        this.func_75146_a(new OutputSlot(tile, 7, 128, 49));
        this.bindPlayerInv(178, 192);
    }
}
