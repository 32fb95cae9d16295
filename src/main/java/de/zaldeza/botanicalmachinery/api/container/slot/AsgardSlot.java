/*
 * Container slot that accepts only AsgardItem stacks and can carry its own stack limit. On each
 * change it reports to the owning inventory's slotChanged hook before the usual slot notification.
 */
package de.zaldeza.botanicalmachinery.api.container.slot;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import su.metalabs.metabotania.items.AsgardItem;

public class AsgardSlot extends Slot {

    /**
     * Zero until setSlotLimit is called, meaning the default limit applies.
     */
    private int slotLimit;

    public AsgardSlot(BaseTile tile, int slotId, int x, int y) {
        this((BaseInventory) tile.getInventory(), slotId, x, y);
    }

    /**
     * The inventory must be a BaseInventory, because onSlotChanged casts it.
     */
    public AsgardSlot(IInventory inventory, int id, int x, int y) {
        super(inventory, id, x, y);
    }

    @Override
    public int func_75219_a() {
        return this.slotLimit > 0 ? this.slotLimit : super.func_75219_a();
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof AsgardItem;
    }

    @Override
    public void func_75218_e() {
        ((BaseInventory) this.field_75224_c).slotChanged(this.getSlotIndex());
        super.func_75218_e();
    }

    public AsgardSlot setSlotLimit(int slotLimit) {
        // Values below 1 become 1, so once a limit is set it never falls back to the default.
        this.slotLimit = Math.max(slotLimit, 1);
        return this;
    }

}
