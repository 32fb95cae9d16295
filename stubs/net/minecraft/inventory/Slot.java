// Stand-in for Minecraft 1.7.10's Slot (stubs/): one inventory slot shown in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's Slot, this stub keeps no slot number and has no methods for taking stacks
 * out, such as decrStackSize.
 */
public class Slot {

    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        slotIndex = index;
        field_75223_e = x;
        field_75221_f = y;
    }

    /** Forge: the index in the inventory. */
    public int getSlotIndex() {
        return slotIndex;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        return func_75211_c() != null;
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        field_75224_c.func_70296_d();
    }

    public int func_75219_a() {
        return field_75224_c.func_70297_j_();
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }
}
