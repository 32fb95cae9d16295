/*
 * Shows the two ManaBatteryTile slots beside the player inventory and turns button ids 0 and 1
 * into toggles of each slot's locked flag.
 */
package de.zaldeza.botanicalmachinery.common.container;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.container.slot.InputSlot;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ManaBatteryContainer extends BaseContainer<ManaBatteryTile> {

    public ManaBatteryContainer(ManaBatteryTile tile, InventoryPlayer player) {
        super(tile, player);

        this.func_75146_a(new InputSlot(tile, 0, 53, 25));
        this.func_75146_a(new InputSlot(tile, 1, 107, 25));
        this.bindPlayerInv(178, 166);
    }

    // Button clicks toggle the lock state of the two slots
    @Override
    public boolean func_75140_a(EntityPlayer player, int data) {
        // The change happens only where the player's world is not remote, meaning the server. The
        // method still returns true on both sides.
        if (!player.field_70170_p.field_72995_K) {
            ManaBatteryTile tile = this.getTile();
            boolean dirty = false;

            // Id 0 flips slot 1 and id 1 flips slot 2. Any other id changes nothing and skips the
            // update below.
            if (data == 0) {
                tile.setSlot1Locked(!tile.isSlot1Locked());
                dirty = true;
            } else if (data == 1) {
                tile.setSlot2Locked(!tile.isSlot2Locked());
                dirty = true;
            }

            if (dirty) {
                // Marks the tile as changed and flags the block at the tile's coordinates for an
                // update, so clients receive the new lock state.
                tile.func_70296_d();
                tile.func_145831_w().func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
            }
        }

        return true;
    }
}
