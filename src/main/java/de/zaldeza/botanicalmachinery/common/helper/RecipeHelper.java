/*
 * Matches Botania recipe ingredients, which may be ItemStacks or ore dictionary names, against
 * machine inventories. findRecipe picks a recipe by asking useInputs for a dry run, and the tiles
 * later call useInputs again with consume set to take the items out.
 */
package de.zaldeza.botanicalmachinery.common.helper;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import vazkii.botania.api.recipe.RecipeRuneAltar;

public class RecipeHelper {

    /**
     * The ingredient is an ItemStack or an ore dictionary name.
     */
    public static boolean isMatch(Object ingredient, ItemStack stack) {
        // For an ore name, any stack registered under it that matches counts. itemMatches with
        // strict false lets a wildcard damage on the ore stack match any damage.
        if (ingredient instanceof String) {
            for (ItemStack ore : OreDictionary.getOres((String) ingredient)) {
                if (OreDictionary.itemMatches(ore, stack, false))
                    return true;
            }
            return false;
        }
        // An ingredient that is neither a String nor an ItemStack does not match.
        return ingredient instanceof ItemStack && OreDictionary.itemMatches((ItemStack) ingredient, stack, false);
    }

    public static boolean isItemValidInputAltar(List<RecipeRuneAltar> recipes, ItemStack stack) {
        for (RecipeRuneAltar recipe : recipes) {
            for (Object ingredient : recipe.getInputs()) {
                if (isMatch(ingredient, stack))
                    return true;
            }
        }
        return false;
    }

    /**
     * Removes every given index, highest first so the others stay in place.
     */
    public static void removeFromList(List<?> list, int[]... indices) {
        // distinct stops an index named twice from removing two elements, and the (int) cast picks
        // remove(int) over remove(Object). Example: {1,3},{3,0} removes 3, then 1, then 0.
        Arrays.stream(indices).flatMapToInt(Arrays::stream).distinct().boxed()
            .sorted(Comparator.reverseOrder()).forEach(index -> list.remove((int) index));
    }

    // The matching recipe with the most inputs, its inputs found in slots from..to-1
    public static <R> R findRecipe(List<R> recipes, Function<R, List<Object>> inputs, BaseInventory inv, int from, int to) {
        // A recipe is only tried if it has strictly more inputs than the current pick, so on a tie
        // the earlier recipe in the list wins; the result is null when none fits.
        R found = null;
        for (R recipe : recipes) {
            if ((found == null || inputs.apply(recipe).size() > inputs.apply(found).size()) && useInputs(inv, from, to, inputs.apply(recipe), false))
                found = recipe;
        }
        return found;
    }

    // Finds one item per ingredient in slots from..to-1; with consume, takes them out
    public static boolean useInputs(BaseInventory inv, int from, int to, List<Object> ingredients, boolean consume) {
        // used is indexed by absolute slot number, which is why it is sized to and not to - from.
        int[] used = new int[to];
        for (Object ingredient : ingredients) {
            int slot = from;
            // Each ingredient takes the lowest slot holding a matching stack that still has
            // unclaimed items. Example: two A ingredients, slot 1 holds 1 A and slot 2 holds 3 A;
            // the first claims slot 1, and the second skips it because 1 <= used[1] and claims
            // slot 2.
            while (slot < to && (inv.func_70301_a(slot) == null || inv.func_70301_a(slot).field_77994_a <= used[slot] || !isMatch(ingredient, inv.func_70301_a(slot))))
                slot++;
            if (slot == to) return false;
            used[slot]++;
        }
        if (consume) {
            // Items are removed only after every ingredient was found, so a failed match leaves
            // the inventory untouched.
            for (int slot = from; slot < to; slot++) inv.changeSizeInSlot(slot, -used[slot]);
        }
        return true;
    }
}
