// Stand-in for Botania's BotaniaAPI (stubs/): the recipe lists, their register methods, brews and lexicon categories.
package vazkii.botania.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import vazkii.botania.api.brew.Brew;
import vazkii.botania.api.lexicon.LexiconCategory;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.recipe.RecipeBrew;
import vazkii.botania.api.recipe.RecipeElvenTrade;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.api.recipe.RecipePetals;
import vazkii.botania.api.recipe.RecipePureDaisy;
import vazkii.botania.api.recipe.RecipeRuneAltar;

/**
 * Keeps each recipe kind in its own static list; each register method builds the recipe, appends
 * it and returns it, and the alchemy and conjuration variants register a plain infusion recipe
 * first and then set the flag on it.
 */
public final class BotaniaAPI {

    public static List<LexiconCategory> categories = new ArrayList<>();
    public static List<RecipePetals> petalRecipes = new ArrayList<>();
    public static List<RecipePureDaisy> pureDaisyRecipes = new ArrayList<>();
    public static List<RecipeManaInfusion> manaInfusionRecipes = new ArrayList<>();
    public static List<RecipeRuneAltar> runeAltarRecipes = new ArrayList<>();
    public static List<RecipeElvenTrade> elvenTradeRecipes = new ArrayList<>();
    public static List<RecipeBrew> brewRecipes = new ArrayList<>();
    public static Map<String, Brew> brewMap = new HashMap<>();

    public static void addCategory(LexiconCategory category) {
        categories.add(category);
    }

    public static void addEntry(LexiconEntry entry, LexiconCategory category) {
        category.entries.add(entry);
    }

    public static Brew registerBrew(Brew brew) {
        brewMap.put(brew.getKey(), brew);
        return brew;
    }

    public static RecipePetals registerPetalRecipe(ItemStack output, Object... inputs) {
        return add(petalRecipes, new RecipePetals(output, inputs));
    }

    public static RecipePureDaisy registerPureDaisyRecipe(Object input, Block output, int outputMeta) {
        return add(pureDaisyRecipes, new RecipePureDaisy(input, output, outputMeta));
    }

    public static RecipeRuneAltar registerRuneAltarRecipe(ItemStack output, int mana, Object... inputs) {
        return add(runeAltarRecipes, new RecipeRuneAltar(output, mana, inputs));
    }

    public static RecipeManaInfusion registerManaInfusionRecipe(ItemStack output, Object input, int mana) {
        return add(manaInfusionRecipes, new RecipeManaInfusion(output, input, mana));
    }

    public static RecipeManaInfusion registerManaAlchemyRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = registerManaInfusionRecipe(output, input, mana);
        recipe.setAlchemy(true);
        return recipe;
    }

    public static RecipeManaInfusion registerManaConjurationRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = registerManaInfusionRecipe(output, input, mana);
        recipe.setConjuration(true);
        return recipe;
    }

    public static RecipeElvenTrade registerElvenTradeRecipe(ItemStack output, Object... inputs) {
        return add(elvenTradeRecipes, new RecipeElvenTrade(output, inputs));
    }

    public static RecipeBrew registerBrewRecipe(Brew brew, Object... inputs) {
        return add(brewRecipes, new RecipeBrew(brew, inputs));
    }

    private static <T> T add(List<T> list, T recipe) {
        list.add(recipe);
        return recipe;
    }
}
