/*
 * Lays out the IndustrialAgglomerationFactoryAdvTile screen: three inputs, an output above them,
 * an Asgard slot and the player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.AsgardSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;

import net.minecraft.entity.player.InventoryPlayer;

public class IAFactoryAdvContainer extends BaseContainer<IndustrialAgglomerationFactoryAdvTile> {

    public IAFactoryAdvContainer(IndustrialAgglomerationFactoryAdvTile tile, InventoryPlayer inv) {
        super(tile, inv);

        // Inputs 0..2 sit in one row 19 pixels apart, centred under output slot 3 at x 80.
        this.func_75146_a(new InputSlot(tile, 0, 61, 83));
        this.func_75146_a(new InputSlot(tile, 1, 80, 83));
        this.func_75146_a(new InputSlot(tile, 2, 99, 83));
        this.func_75146_a(new OutputSlot(tile, 3, 80, 25));

        // The Asgard slot takes tile index 4, right after the output. bindPlayerInv gets 195,
        // taller than the 166 used by the market screens.
        this.func_75146_a(new AsgardSlot(tile, 4, 6, 6));
        this.bindPlayerInv(178, 195);
    }
}
