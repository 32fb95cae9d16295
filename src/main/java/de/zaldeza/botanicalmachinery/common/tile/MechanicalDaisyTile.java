/*
 * Runs a machine that converts whole stacks in input slots 0..7 into Botania Pure Daisy results
 * and gathers finished items in output slot 8. Each server tick walks the inputs. getRecipe finds
 * the slot's recipe, and a per-slot counter in progress climbs until it reaches getMaxProgress.
 * The stack is then replaced in place by the recipe output. On a later tick, a stack that matches
 * no recipe is handed to slot 8. The counters are saved and loaded with the tile.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.RecipeHelper;
import de.zaldeza.botanicalmachinery.common.helper.StackHelper;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipePureDaisy;

public class MechanicalDaisyTile extends BaseTile {

    public static final int WORKING_DURATION = 50;

    // 0..7 -> inputs, 8 -> output
    private final BaseInventory inventory = new TileInventory(this, "mechanical_daisy", 9, this::isValidStack);
    /**
     * One tick counter per input slot, reset whenever its slot holds no matching stack or finishes
     * a conversion.
     */
    private int[] progress = new int[8];

    public MechanicalDaisyTile() {
        super(0);
        this.inventory.setInputSlots(0, 1, 2, 3, 4, 5, 6, 7);
        this.inventory.setOutputSlots(8);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        // Nothing runs when the world's field_72995_K flag is set, and with every input empty the
        // tick also skips updateTile.
        if (this.field_145850_b.field_72995_K || this.inventory.isInputEmpty()) return;

        for (int slot = 0; slot < 8; slot++) {
            ItemStack stack = this.func_70301_a(slot);
            RecipePureDaisy recipe = stack == null ? null : getRecipe(stack);
            if (recipe == null) {
                // A finished item moves on into the output slot where it fits
                if (stack != null && StackHelper.put(this.inventory, 8, stack))
                    this.inventory.func_70299_a(slot, null);
                this.progress[slot] = 0;
            } else if (++this.progress[slot] >= this.getMaxProgress()) {
                // The whole stack converts at once, keeping its count but taking the recipe's item
                // and meta.
                this.inventory.func_70299_a(slot, new ItemStack(recipe.getOutput(), stack.field_77994_a, recipe.getOutputMeta()));
                this.progress[slot] = 0;
            }
        }
        this.updateTile();
    }

    private static RecipePureDaisy getRecipe(ItemStack stack) {
        for (RecipePureDaisy recipe : BotaniaAPI.pureDaisyRecipes) {
            Object input = recipe.getInput();
            // Block inputs match when the stack's item maps back to that block; other inputs go
            // through RecipeHelper.isMatch, and the first matching recipe in registry order wins.
            if (input instanceof Block ? Block.func_149634_a(stack.func_77973_b()) == input : RecipeHelper.isMatch(input, stack))
                return recipe;
        }
        return null;
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74783_a("progress", this.progress);
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74759_k("progress");
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        // The validator accepts stacks only in inputs 0..7, and only those some Pure Daisy recipe
        // converts.
        return slot < 8 && getRecipe(stack) != null;
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        // Side extraction is allowed only from output slot 8, so items still converting can't be
        // pulled out.
        return slotId == 8;
    }

    public int getProgress(int slot) {
        return this.progress[slot];
    }

    public int getMaxProgress() {
        return WORKING_DURATION * ServerConfig.multiplierDaisy;
    }
}
