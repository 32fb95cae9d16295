/*
 * Wraps a fixed-size array of item stacks for a tile entity and exposes it through the
 * BaseInventory methods. Slot writes go through func_70299_a, which stores and clamps the stack
 * and then calls the owning tile's func_70296_d. Access slots come about in one of two ways: once
 * both the input and output slot arrays are set they are joined, and otherwise the first side
 * query fills them with every slot index. Insertion defers to the validator callback, extraction
 * to the output list, and slotChanged forwards to the optional change callback, which no method
 * here calls itself.
 */
package de.zaldeza.botanicalmachinery.common.container.inventory;

import com.google.common.collect.Lists;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;

import java.util.Collection;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Insertion rules come from the callbacks given at construction, extraction from the output slots.
 * Side arguments are accepted but never used, so every side sees the same slots and the same rules.
 */
@SuppressWarnings("deprecation")
public class TileInventory implements BaseInventory {

    /**
     * Both start null, and mergeSlotIds acts only once each of them has been set.
     */
    private int[] inputSlots;
    private int[] outputSlots;
    /**
     * An empty array means not yet built: func_94128_d fills it lazily, and mergeSlotIds replaces
     * it outright.
     */
    private int[] accessSlots = new int[0];
    /**
     * Returned by func_70297_j_ and changed only through setSlotLimit.
     */
    private int slotLimit = 64;

    private final String name;
    private final TileEntity tile;
    private final ItemStack[] stacks;
    private final Consumer<Integer> onSlotChange;
    private final BiFunction<Integer, ItemStack, Boolean> slotValidator;

    /**
     * Leaves the change callback null, so slotChanged does nothing for this inventory.
     */
    public TileInventory(TileEntity tile, String name, int size, BiFunction<Integer, ItemStack, Boolean> slotValidator) {
        this(tile, name, size, null, slotValidator);
    }

    public TileInventory(TileEntity tile, String name, int size, Consumer<Integer> onSlotChange, BiFunction<Integer, ItemStack, Boolean> slotValidator) {
        this.tile = tile;
        this.name = name;
        this.onSlotChange = onSlotChange;
        // Every slot starts null, and the size stays fixed for the life of the inventory.
        this.stacks = new ItemStack[size];
        this.slotValidator = slotValidator;
    }

    @Override
    public Collection<ItemStack> getStacks() {
        // Returns a new list of all slots, nulls included, so adding to or removing from it leaves
        // the array alone; the stacks inside are the same objects.
        return Lists.newArrayList(this.stacks);
    }

    @Override
    public int[] func_94128_d(int side) {
        // The rebuild is keyed on emptiness, so if both configured arrays are empty the merged
        // result is empty too and every slot gets listed instead. Example: size 4 with nothing
        // configured gives {0,1,2,3}.
        if (this.accessSlots.length == 0) {
            this.accessSlots = new int[this.func_70302_i_()];
            for (int slotId = 0; slotId < this.func_70302_i_(); slotId++)
                this.accessSlots[slotId] = slotId;
        }
        return this.accessSlots;
    }

    @Override
    public boolean func_102007_a(int slotId, ItemStack stack, int side) {
        // The side is ignored, so this is exactly the validator check.
        return this.func_94041_b(slotId, stack);
    }

    /**
     * Example: with outputSlots {3,4}, slot 3 returns true for any stack and slot 0 returns false,
     * whatever the validator would say.
     */
    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        // Output slots are the ones emptied; until they are set, the validator decides.
        return this.outputSlots == null ? this.func_94041_b(slotId, stack) : ArrayUtils.contains(this.outputSlots, slotId);
    }

    @Override
    public int func_70302_i_() {
        return this.stacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slotId) {
        // Out-of-range ids give null, the same answer as an empty slot.
        if (slotId >= 0 && slotId < this.stacks.length) {
            return this.stacks[slotId];
        }
        return null;
    }

    @Override
    public void func_70299_a(int slotId, ItemStack stack) {
        // No range check here, so an id outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        this.stacks[slotId] = stack;
        // The passed stack itself is changed: a field_77994_a of 80 with func_77976_d() returning
        // 64 becomes 64. A null stack just clears the slot.
        if (stack != null && stack.field_77994_a > stack.func_77976_d()) {
            stack.field_77994_a = stack.func_77976_d();
        }
        this.func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return this.name;
    }

    @Override
    public boolean func_145818_k_() {
        return !this.name.isEmpty();
    }

    @Override
    public int func_70297_j_() {
        return this.slotLimit;
    }

    @Override
    public void func_70296_d() {
        this.tile.func_70296_d();
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // True only while the world still holds this very tile instance at its coordinates and
        // func_70092_e from the player to the block centre, each coordinate plus 0.5, is at most
        // 64.0.
        return this.tile.func_145831_w().func_147438_o(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e) == this.tile && player.func_70092_e(this.tile.field_145851_c + 0.5D, this.tile.field_145848_d + 0.5D, this.tile.field_145849_e + 0.5D) <= 64.0D;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    @Override
    public void slotChanged(int slotId) {
        if (this.onSlotChange != null) {
            this.onSlotChange.accept(slotId);
        }
    }

    @Override
    public boolean func_94041_b(int slotId, ItemStack stack) {
        // With no validator, every stack is accepted in every slot.
        return this.slotValidator == null || this.slotValidator.apply(slotId, stack);
    }

    @Override
    public int[] getInputSlots() {
        return this.inputSlots;
    }

    @Override
    public int[] getOutputSlots() {
        return this.outputSlots;
    }

    @Override
    public void setInputSlots(int... inputSlotIds) {
        this.inputSlots = inputSlotIds;
        this.mergeSlotIds();
    }

    @Override
    public void setOutputSlots(int... outputSlotIds) {
        this.outputSlots = outputSlotIds;
        this.mergeSlotIds();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public BaseInventory setSlotLimit(int slotLimit) {
        this.slotLimit = slotLimit;
        return this;
    }

    /**
     * Example: inputs {0,1,2} and outputs {5} give access slots {0,1,2,5}, so slots in neither
     * list are hidden from side access. If only one array has been set, the previous access array
     * stays as it was.
     */
    private void mergeSlotIds() {
        if (this.inputSlots == null || this.outputSlots == null)
            return;
        this.accessSlots = ArrayUtils.addAll(this.inputSlots, this.outputSlots);
    }
}
