// Stand-in for Minecraft 1.7.10's InventoryPlayer (stubs/): the 36 main slots (0-8 hotbar) and the selected one.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {

    /**
     * Only the 36 main slots exist here, while the game's inventory adds four armor slots for a
     * size of 40.
     */
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    /** Merges into equal stacks, then fills empty slots; true when all of the stack went in. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) {
            return false;
        }
        int max = Math.min(stack.func_77976_d(), func_70297_j_());
        for (ItemStack slot : field_70462_a) {
            if (slot != null && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack) && slot.field_77994_a < max) {
                int moved = Math.min(stack.field_77994_a, max - slot.field_77994_a);
                slot.field_77994_a += moved;
                stack.field_77994_a -= moved;
                if (stack.field_77994_a == 0) {
                    return true;
                }
            }
        }
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack.func_77979_a(Math.min(stack.field_77994_a, max));
                if (stack.field_77994_a == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public int func_70302_i_() {
        return field_70462_a.length;
    }

    public ItemStack func_70301_a(int slot) {
        return field_70462_a[slot];
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = field_70462_a[slot];
        if (stack == null) {
            return null;
        }
        if (stack.field_77994_a <= count) {
            field_70462_a[slot] = null;
            return stack;
        }
        return stack.func_77979_a(count);
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = field_70462_a[slot];
        field_70462_a[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }

    public String func_145825_b() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    /**
     * Always true here, while the game refuses a dead owner or a player whose squared distance is
     * above 64.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
