package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

import net.minecraft.entity.player.InventoryPlayer;

public class MechanicalRunicAltarContainer extends BaseContainer<MechanicalRunicAltarTile> {

    public MechanicalRunicAltarContainer(MechanicalRunicAltarTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Livingrock is index 0, where the screens draw its hint. Inputs 1..16 form a 4x4 grid on
        // the left, outputs 17..32 one on the right, with the progress arrow between them; both
        // end clear of the mana bar the screens draw at x 77-179, y 90-95.
        this.func_75146_a(new InputSlot(tile, 0, 90, 43));
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                this.func_75146_a(new InputSlot(tile, 1 + x + y * 4, 6 + x * 18, 24 + y * 18));
            }
        }
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                this.func_75146_a(new OutputSlot(tile, 17 + x + y * 4, 130 + x * 18, 18 + y * 18));
            }
        }
        this.bindPlayerInv(216, 195);
    }
}
