/*
 * Lays out the IndustrialAgglomerationFactoryTile screen: input slots 0..2 in a row, output slot 3
 * above the middle one, and the player inventory.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.api.container.slot.OutputSlot;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile;

import net.minecraft.entity.player.InventoryPlayer;

public class IAFactoryContainer extends BaseContainer<IndustrialAgglomerationFactoryTile> {

    public IAFactoryContainer(IndustrialAgglomerationFactoryTile tile, InventoryPlayer inv) {
        super(tile, inv);

        this.func_75146_a(new InputSlot(tile, 0, 61, 83));
        this.func_75146_a(new InputSlot(tile, 1, 80, 83));
        this.func_75146_a(new InputSlot(tile, 2, 99, 83));
        this.func_75146_a(new OutputSlot(tile, 3, 80, 25));
        // Uses the same 195 height as the advanced factory screen, which differs only by adding an
        // Asgard slot.
        this.bindPlayerInv(178, 195);
    }
}
