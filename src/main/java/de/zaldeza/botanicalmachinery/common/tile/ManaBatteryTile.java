/*
 * Stores mana and moves it between the store and two mana item slots on each tick: slot 0 is
 * charged from the store and slot 1 is drained into it. A transfer runs only when its lock is off
 * and the item allows it, and it moves as much as fits in one step, with no per-tick cap. Both
 * locks are saved with the tile.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.block.ManaBatteryBlock;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import vazkii.botania.api.mana.IManaItem;

public class ManaBatteryTile extends BaseTile {

    // 0 -> mana item filled from the battery
    // 1 -> mana item emptied into the battery
    private final BaseInventory inventory = new TileInventory(this, "mana_battery", 2, this::isValidStack);
    /**
     * Locks slot 0, despite the number in its name; slot2Locked locks slot 1.
     */
    private boolean slot1Locked;
    private boolean slot2Locked;

    public ManaBatteryTile() {
        super(ServerConfig.capacityManaBattery);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (this.field_145850_b.field_72995_K) return;

        ItemStack stack = this.func_70301_a(0);
        if (!this.slot1Locked && stack != null && stack.func_77973_b() instanceof IManaItem) {
            IManaItem item = (IManaItem) stack.func_77973_b();
            // Example: an item holding 100000 of 500000 with 250000 stored gives min(400000,
            // 250000) = 250000 moved at once.
            int mana = Math.min(item.getMaxMana(stack) - item.getMana(stack), this.getCurrentMana());
            if (mana > 0 && item.canReceiveManaFromPool(stack, this)) {
                item.addMana(stack, mana);
                this.recieveMana(-mana);
            }
        }

        stack = this.func_70301_a(1);
        if (!this.slot2Locked && stack != null && stack.func_77973_b() instanceof IManaItem) {
            IManaItem item = (IManaItem) stack.func_77973_b();
            // Limited by what the item holds and by the free space left in the store.
            int mana = Math.min(item.getMana(stack), this.getAvailableSpaceForMana());
            if (mana > 0 && item.canExportManaToPool(stack, this)) {
                item.addMana(stack, -mana);
                this.recieveMana(mana);
            }
        }
    }

    // The creative battery never runs out
    @Override
    public int getCurrentMana() {
        // For the creative variant the charge into slot 0 is bounded by the capacity, not by
        // stored mana.
        return this.isCreative() ? this.getManaCap() : super.getCurrentMana();
    }

    private boolean isCreative() {
        return ((ManaBatteryBlock) this.func_145838_q()).getVariant() == ManaBatteryBlock.Variant.CREATIVE;
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74757_a("slot1Locked", this.slot1Locked);
        nbt.func_74757_a("slot2Locked", this.slot2Locked);
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.slot1Locked = nbt.func_74767_n("slot1Locked");
        this.slot2Locked = nbt.func_74767_n("slot2Locked");
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        // Any mana item is accepted in either slot; the slot number plays no part.
        return stack.func_77973_b() instanceof IManaItem;
    }

    public boolean isSlot1Locked() {
        return this.slot1Locked;
    }

    public void setSlot1Locked(boolean locked) {
        this.slot1Locked = locked;
    }

    public boolean isSlot2Locked() {
        return this.slot2Locked;
    }

    public void setSlot2Locked(boolean locked) {
        this.slot2Locked = locked;
    }
}
