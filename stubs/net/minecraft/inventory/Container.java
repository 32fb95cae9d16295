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
     * Moves the stack into slots [start, end) (backwards if reverse): first onto equal stacks, then
     * into empty slots. Slots that reject the stack are skipped; each slot holds at most its limit.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                ItemStack inSlot = slot.func_75211_c();
                if (!slot.func_75214_a(stack)) {
                    continue;
                }
                int max = Math.min(stack.func_77976_d(), slot.func_75219_a());
                if (pass == 0 && inSlot != null && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack) && inSlot.field_77994_a < max) {
                    int count = Math.min(stack.field_77994_a, max - inSlot.field_77994_a);
                    inSlot.field_77994_a += count;
                    stack.field_77994_a -= count;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && inSlot == null && max > 0) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, max)));
                    slot.func_75218_e();
                    moved = true;
                }
            }
        }
        return moved;
    }
}
