/*
 * Crafts one output item from three fixed inputs, taking one of each per craft, at a flat cost of
 * 500000 mana. On each tick where the recipe is complete and slot 3 has room, progress rises by up
 * to the per-tick rate. Mana is only removed, in one piece, at completion. maxProgress is -1 while
 * idle and 500000 while working; both counters are saved, and updateTile is called whenever they
 * change.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.StackHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class IndustrialAgglomerationFactoryTile extends BaseTile implements IAnimatable {

    public static final int MAX_MANA_PER_TICK = 5000;
    /**
     * Entries 0..2 are the three inputs and entry 3 is the output item, as isValidRecipe and the
     * crafting step use them.
     */
    private static final ItemStack[] RECIPE = IndustrialAgglomerationFactoryAdvTile.RECIPE;

    private final BaseInventory inventory = new TileInventory(this, "industrial_agglomeration_factory", 4, this::isValidStack);
    private int progress;
    private int maxProgress = -1;

    @SideOnly(Side.CLIENT)
    private AnimationFactory factory;

    public IndustrialAgglomerationFactoryTile() {
        super(ServerConfig.capacityAgglomerationFactory);

        this.inventory.setInputSlots(0, 1, 2);
        this.inventory.setOutputSlots(3);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (this.field_145850_b.field_72995_K) return;

        ItemStack output = this.inventory.func_70301_a(3);
        // Slot 3 must be empty or hold the output item below its stack limit; each craft adds one
        // item, so one free place is enough.
        if (this.isValidRecipe() && (output == null || output.func_77969_a(RECIPE[3]) && output.field_77994_a < output.func_77976_d())) {
            this.maxProgress = 500000;
            // Progress only counts toward the cost here and no mana leaves yet. Example: rate 5000
            // with multiplier 1 reaches 500000 after 100 ticks, as long as at least 5000 mana is
            // stored each tick.
            this.progress += Math.min(this.getCurrentMana(), Math.min(this.getMaxManaPerTick(), this.maxProgress - this.progress));
            // The mana leaves at once when the terrasteel is made, so it waits until the tile holds all of it.
            if (this.progress >= this.maxProgress && this.getCurrentMana() >= this.maxProgress) {
                // found == 7 needs three distinct items across three slots, so each slot holds a
                // different one, and taking one from each slot takes one of each.
                for (int slotId = 0; slotId < 3; slotId++) {
                    this.inventory.changeSizeInSlot(slotId, -1);
                }
                if (output == null) this.inventory.func_70299_a(3, RECIPE[3].func_77946_l());
                else this.inventory.changeSizeInSlot(3, 1);
                this.recieveMana(-this.maxProgress);
                this.progress = 0;
            }
            this.updateTile();
        } else if (this.progress > 0 || this.maxProgress > 0) {
            this.progress = 0;
            this.maxProgress = -1;
            this.updateTile();
        }
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74768_a("progress", this.progress);
        nbt.func_74768_a("maxProgress", this.maxProgress);
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74762_e("progress");
        this.maxProgress = nbt.func_74762_e("maxProgress");
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        // containsIn checks all four RECIPE entries, so the output item is accepted in an input
        // slot as well.
        return ArrayUtils.contains(this.inventory.getInputSlots(), slot) && StackHelper.containsIn(RECIPE, stack);
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    @SideOnly(Side.CLIENT)
    public AnimationFactory getFactory() {
        // Created on first use and kept for later calls.
        if (this.factory == null) {
            this.factory = new AnimationFactory(this);
        }

        return this.factory;
    }

    @SideOnly(Side.CLIENT)
    public void registerControllers(AnimationData data) {
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getMaxManaPerTick() {
        return MAX_MANA_PER_TICK / ServerConfig.multiplierAgglomerationFactory;
    }

    // Manasteel, mana pearl and mana diamond must each lie in one of the three inputs.
    private boolean isValidRecipe() {
        // Each input item sets its own bit: RECIPE[0] sets 1, RECIPE[1] sets 2, RECIPE[2] sets 4.
        // Example: slots holding entries 2, 0 and 1 give 4|1|2 = 7; two copies of entry 0 plus one
        // of entry 1 give 3 and fail.
        int found = 0;
        for (int slotId = 0; slotId < 3; slotId++) {
            ItemStack stack = this.inventory.func_70301_a(slotId);
            for (int i = 0; stack != null && i < 3; i++) {
                if (stack.func_77969_a(RECIPE[i])) found |= 1 << i;
            }
        }

        return found == 7;
    }
}
