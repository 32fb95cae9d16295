/*
 * Lays out the advanced runic altar's slots in tile-index order: livingrock first, then two 4x4
 * grids for inputs and outputs, then the Asgard slot. The player inventory follows.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.AsgardSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalRunicAltarAdvContainer extends BaseContainer<MechanicalRunicAltarAdvTile> {

    public MechanicalRunicAltarAdvContainer(MechanicalRunicAltarAdvTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Same layout as the basic altar: livingrock 0, inputs 1..16 left, outputs 17..32 right.
        this.func_75146_a(new InputSlot(tile, 0, 90, 43));
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                // Index 1 + x + y * 4 runs row by row: x 2, y 1 gives slot 7 at (42, 42).
                this.func_75146_a(new InputSlot(tile, 1 + x + y * 4, 6 + x * 18, 24 + y * 18));
            }
        }
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                // x 3, y 3 gives the last output, slot 32, at (184, 72). Outputs start 6 px higher
                // than inputs.
                this.func_75146_a(new OutputSlot(tile, 17 + x + y * 4, 130 + x * 18, 18 + y * 18));
            }
        }
        // The Asgard slot follows the machine slots at index 33.
        this.func_75146_a(new AsgardSlot(tile, 33, 6, 6));
        this.bindPlayerInv(216, 195);
    }
}
