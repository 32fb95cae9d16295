/*
 * Sided inventory contract that adds default slot operations on top of get and set: splitting and
 * removing stacks, emptiness checks, and NBT save and load. Iteration walks every slot index in
 * order and yields null for empty slots. isEmpty and the block-break drop loop rely on that. Each
 * stack is saved in the "Inventory" list as a compound tagged with its slot byte.
 */
package de.zaldeza.botanicalmachinery.api.inventory;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public interface BaseInventory extends ISidedInventory, Iterable<ItemStack> {

    Collection<ItemStack> getStacks();

    int[] getInputSlots();

    int[] getOutputSlots();

    void setInputSlots(int... slots);

    void setOutputSlots(int... slots);

    void slotChanged(int slotId);

    /**
     * Removes up to count items: a stack of 10 with count 4 returns 4 and leaves 6, while a count
     * of 10 or more takes the whole stack. Returns null for an empty slot.
     */
    default ItemStack func_70298_a(int slotId, int count) {
        ItemStack stackInSlot = this.func_70301_a(slotId);

        if (stackInSlot == null) return null;

        if (stackInSlot.field_77994_a <= count) {
            ItemStack shrinkStack = this.func_70304_b(slotId);
            this.func_70296_d();
            return shrinkStack;
        }

        ItemStack splitStack = stackInSlot.func_77979_a(count);
        // splitStack already shrank stackInSlot, and the shrunk stack is written back through the
        // setter before the inventory is marked dirty.
        this.func_70299_a(slotId, stackInSlot.field_77994_a > 0 ? stackInSlot : null);
        this.func_70296_d();
        return splitStack;
    }

    /**
     * Clears the slot and returns what was there, without marking the inventory dirty.
     */
    default ItemStack func_70304_b(int slotId) {
        ItemStack stackInSlot = this.func_70301_a(slotId);
        if (stackInSlot != null) {
            this.func_70299_a(slotId, null);
        }

        return stackInSlot;
    }

    default boolean isEmpty() {
        for (ItemStack stack : this) {
            if (stack != null) {
                return false;
            }
        }

        return true;
    }

    default NBTTagCompound serializeNbt() {
        NBTTagCompound invData = new NBTTagCompound();
        NBTTagList items = new NBTTagList();

        for (int slotId = 0; slotId < this.func_70302_i_(); ++slotId) {
            ItemStack stackInSlot = this.func_70301_a(slotId);

            if (stackInSlot != null) {
                items.func_74742_a(this.packItemStack(slotId, stackInSlot));
            }
        }

        invData.func_74782_a("Inventory", items);
        return invData;
    }

    default <T extends BaseInventory> T deserializeNbt(NBTTagCompound invData) {
        // Type 10 selects compound entries. Entries for slots beyond the inventory size are
        // ignored, and slots missing from the list keep what they held.
        NBTTagList items = invData.func_150295_c("Inventory", 10);
        for (int id = 0; id < items.func_74745_c(); ++id) {
            this.unpackItemStack(items.func_150305_b(id));
        }

        return (T) this;
    }

    default <T extends NBTBase> T packItemStack(int slotId, ItemStack inSlot) {
        NBTTagCompound slotData = new NBTTagCompound();
        slotData.func_74774_a("Slot", (byte) slotId);
        inSlot.func_77955_b(slotData);
        return (T) slotData;
    }

    default void unpackItemStack(NBTTagCompound slotData) {
        byte slotId = slotData.func_74771_c("Slot");

        if (slotId < this.func_70302_i_()) {
            this.func_70299_a(slotId, ItemStack.func_77949_a(slotData));
        }
    }

    /**
     * Adds amount to the stack in place, with a negative amount shrinking it, so 5 plus -5 reaches
     * 0 and clears the slot. Empty slots are left alone.
     */
    default void changeSizeInSlot(int slotId, int amount) {
        ItemStack stack = this.func_70301_a(slotId);

        if (stack == null) {
            return;
        }

        stack.field_77994_a += amount;
        this.func_70299_a(slotId, stack.field_77994_a > 0 ? stack : null);
    }

    default boolean isInputEmpty() {
        // Checks only the slots listed by getInputSlots.
        for (int inputSlotId : getInputSlots()) {
            ItemStack inputStack = this.func_70301_a(inputSlotId);
            if (inputStack != null) {
                return false;
            }
        }

        return true;
    }

    @Override
    default Iterator<ItemStack> iterator() {
        return new InventoryIterator<>(this);
    }

    /**
     * Reads slots live by index, so changes made during iteration show up in later results, and
     * remove is not supported.
     */
    class InventoryIterator<T extends BaseInventory> implements Iterator<ItemStack> {

        private final T inventory;
        private int currentSlot;

        public InventoryIterator(T inventory) {
            this.inventory = inventory;
            this.currentSlot = 0;
        }

        @Override
        public boolean hasNext() {
            return this.currentSlot < this.inventory.func_70302_i_();
        }

        @Override
        public ItemStack next() {
            // Yields null for empty slots, so hasNext counts slots rather than stacks.
            return this.inventory.func_70301_a(this.currentSlot++);
        }

        public T getInventory() {
            return inventory;
        }
    }

}
