// Stand-in for Botania's PageCraftingRecipe (stubs/): a page showing one or more crafting recipes.
package vazkii.botania.common.lexicon.page;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.crafting.IRecipe;

import vazkii.botania.api.lexicon.LexiconPage;

public class PageCraftingRecipe extends LexiconPage {

    public final List<IRecipe> recipes;

    public PageCraftingRecipe(String unlocalizedName, List<IRecipe> recipes) {
        super(unlocalizedName);
        this.recipes = recipes;
    }

    public PageCraftingRecipe(String unlocalizedName, IRecipe recipe) {
        this(unlocalizedName, Collections.singletonList(recipe));
    }
}
