/*
 * Small item comparisons for the tiles: membership tests by item, catalyst checks for mana
 * infusion recipes, and put, which merges a stack into a slot only when all of it fits.
 */
package de.zaldeza.botanicalmachinery.common.helper;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import su.metalabs.metabotania.blocks.IRecipeInfusion;
import su.metalabs.metabotania.proxy.CommonProxy;

import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.common.block.ModBlocks;

public class StackHelper {

    public static boolean containsIn(ItemStack[] stacks, ItemStack stack) {
        return containsIn(Arrays.asList(stacks), stack);
    }

    public static boolean containsIn(List<ItemStack> stacks, ItemStack stack) {
        for (ItemStack s : stacks) {
            // Uses func_77969_a, the same comparison put uses; the first equal element ends the
            // search.
            if (s.func_77969_a(stack))
                return true;
        }
        return false;
    }

    /**
     * Whether the catalyst is the block the recipe needs: alchemy, conjuration or meta infusion.
     */
    public static boolean hasCatalyst(RecipeManaInfusion recipe, ItemStack catalyst) {
        // && binds tighter than ||, so each recipe flag is paired with its own block. Every recipe
        // is cast to IRecipeInfusion to read the meta flag.
        return recipe.isAlchemy() && isBlock(catalyst, ModBlocks.alchemyCatalyst)
            || recipe.isConjuration() && isBlock(catalyst, ModBlocks.conjurationCatalyst)
            || ((IRecipeInfusion) recipe).isMeta() && isBlock(catalyst, CommonProxy.metaInfusion);
    }

    private static boolean isBlock(ItemStack stack, Block block) {
        // Compares Item references rather than blocks, so the stack's metadata plays no part.
        return stack.func_77973_b() == Item.func_150898_a(block);
    }

    // Puts a copy of the stack into the slot if it fits there whole
    public static boolean put(BaseInventory inv, int slot, ItemStack stack) {
        ItemStack old = inv.func_70301_a(slot);
        if (old == null) {
            inv.func_70299_a(slot, stack.func_77946_l());
        } else if (old.func_77969_a(stack) && ItemStack.func_77970_a(old, stack) && old.field_77994_a + stack.field_77994_a <= old.func_77976_d()) {
            inv.changeSizeInSlot(slot, stack.field_77994_a);
        } else return false;
        return true;
    }
}
