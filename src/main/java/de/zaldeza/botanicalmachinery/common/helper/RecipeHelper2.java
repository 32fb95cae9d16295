package de.zaldeza.botanicalmachinery.common.helper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import vazkii.botania.api.recipe.RecipeRuneAltar;

public class RecipeHelper2 {

    /**
     * The ingredient is an ItemStack or an ore dictionary name.
     */
    public static boolean isMatch(Object ingredient, ItemStack stack) {
        if (ingredient instanceof String) {
            for (ItemStack ore : OreDictionary.getOres((String) ingredient)) {
                if (OreDictionary.itemMatches(ore, stack, false))
                    return true;
            }
            return false;
        }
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
        Arrays.stream(indices).flatMapToInt(Arrays::stream).distinct().boxed()
            .sorted(Comparator.reverseOrder()).forEach(index -> list.remove((int) index));
    }
}
