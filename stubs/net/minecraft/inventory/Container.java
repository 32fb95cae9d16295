// Stand-in for Minecraft 1.7.10's Container (stubs/): the slots of an open GUI and stack moving between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {

    public List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    public void func_75142_b() {
    }

    public boolean func_75140_a(EntityPlayer player, int id) {
        return false;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /**
     * Moves the stack into slots [start, end) (backwards if reverse): first onto equal stacks up to
     * the item's stack size, then the whole rest into the first empty slot. Like the game, it asks
     * neither the slot's rule nor its limit.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1;
        for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += step) {
            ItemStack inSlot = field_75151_b.get(i).func_75211_c();
            if (inSlot != null && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack) && inSlot.field_77994_a < stack.func_77976_d()) {
                int count = Math.min(stack.field_77994_a, stack.func_77976_d() - inSlot.field_77994_a);
                inSlot.field_77994_a += count;
                stack.field_77994_a -= count;
                field_75151_b.get(i).func_75218_e();
                moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && i >= start && i < end; i += step) {
            if (field_75151_b.get(i).func_75211_c() == null) {
                field_75151_b.get(i).func_75215_d(stack.func_77979_a(stack.field_77994_a));
                field_75151_b.get(i).func_75218_e();
                moved = true;
            }
        }
        return moved;
    }
}
