/*
 * Adds the apothecary's machine slots in tile-index order, then binds the player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalApothecaryContainer extends BaseContainer<MechanicalApothecaryTile> {

    public MechanicalApothecaryContainer(MechanicalApothecaryTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Seed slot 0 above the arrow, ingredients 1..16 in a 4x4 grid right of the tank, output 17.
        this.func_75146_a(new InputSlot(tile, 0, 118, 17));
        for (int slot = 1; slot <= 16; slot++) {
            // Four per row. Slot 6 has offset 5, which gives column 1 and row 1 at (48, 35); slot
            // 16 ends at (84, 71).
            this.func_75146_a(new InputSlot(tile, slot, 30 + (slot - 1) % 4 * 18, 17 + (slot - 1) / 4 * 18));
        }
        // The output slot sits right of the arrow.
        this.func_75146_a(new OutputSlot(tile, 17, 146, 44));
        this.bindPlayerInv(178, 195);
    }
}
