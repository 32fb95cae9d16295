/*
 * Container linking a machine tile's inventory with the player's inventory. Shift-click treats
 * indices below the tile inventory's size as machine slots, so those slots must be added before
 * bindPlayerInv appends the 36 player slots. Stacks move between the two ranges through an
 * overridden merge that checks each slot's validity and stack limit.
 */
package de.zaldeza.botanicalmachinery.api.container;

import de.zaldeza.botanicalmachinery.api.tile.BaseTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class BaseContainer<T extends BaseTile> extends Container {

    private final T tile;
    private final InventoryPlayer inventoryPlayer;

    public BaseContainer(T tile, InventoryPlayer inventoryPlayer) {
        this.tile = tile;
        this.inventoryPlayer = inventoryPlayer;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {
        // Holds a copy of the stack as it was before moving, or null when the slot was empty or
        // nothing could move.
        ItemStack transferedStack = null;
        Slot slot = (Slot) this.field_75151_b.get(slotId);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            transferedStack = stackInSlot.func_77946_l();


                // Machine slots empty into player slots, filled from the last slot backwards, and
                // player slots fill machine slots going forward. Validity checks apply, so output
                // slots never receive anything.
                if (slotId < tile.getInventory().func_70302_i_()) {
                    if (!this.func_75135_a(stackInSlot, tile.getInventory().func_70302_i_(), this.field_75151_b.size(), true)) {
                        return null;
                    }
                } else if (!this.func_75135_a(stackInSlot, 0,tile.getInventory().func_70302_i_(), false)) {
                    return null;
                }

            // The merge shrinks stackInSlot in place, and an emptied stack is cleared from the
            // slot instead of staying at size zero.
            if (stackInSlot.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // The server pushes changed slots to listening clients at once.
            if (!tile.func_145831_w().field_72995_K) {
                this.func_75142_b();
            }
        }

        return transferedStack;
    }

    /**
     * The game's merge into slots [start, end) (backwards if reverse): first onto equal stacks, then
     * into empty slots; but slots that refuse the stack are skipped and each holds at most its limit.
     */
    @Override
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int i = reverse ? end - 1 : start; stack.field_77994_a > 0 && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = (Slot) this.field_75151_b.get(i);
                ItemStack inSlot = slot.func_75211_c();
                if (!slot.func_75214_a(stack)) {
                    continue;
                }
                // The cap is the smaller of the item's max stack and the slot limit. For example,
                // with a stack of 40 and a slot holding 50 of the same item, cap 64: pass 0 adds
                // 14 and leaves 26, then pass 1 puts those 26 in the first empty slot that accepts
                // them.
                int max = Math.min(stack.func_77976_d(), slot.func_75219_a());
                if (pass == 0 && inSlot != null && inSlot.func_77969_a(stack) && ItemStack.func_77970_a(inSlot, stack) && inSlot.field_77994_a < max) {
                    int count = Math.min(stack.field_77994_a, max - inSlot.field_77994_a);
                    inSlot.field_77994_a += count;
                    stack.field_77994_a -= count;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && inSlot == null && max > 0) {
                    // Splits at most max items into the empty slot, so a slot limited to 1 takes
                    // just one.
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, max)));
                    slot.func_75218_e();
                    moved = true;
                }
            }
        }
        return moved;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.getInventory().func_70300_a(player);
    }

    public void bindPlayerInv(int width, int height) {
        // Centres the 9-column grid of 18-pixel cells: a width of 176 gives (176 - 162) / 2 = 7.
        int insideOffsetX = (width -  9 * 18) / 2;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main inventory indices 9 to 35 fill three rows, the first 82 pixels above the
                // bottom and each row 18 lower.
                this.func_75146_a(new Slot(inventoryPlayer, column + row * 9 + 9, insideOffsetX + column * 18, height - 82 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            // Hotbar indices 0 to 8 sit on one row 24 pixels above the bottom.
            this.func_75146_a(new Slot(inventoryPlayer, column, insideOffsetX + column * 18, height - 24));
        }
    }

    public T getTile() {
        return tile;
    }

    public InventoryPlayer getInventoryPlayer() {
        return inventoryPlayer;
    }

}
