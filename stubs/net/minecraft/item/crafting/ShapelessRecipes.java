// Stand-in for Minecraft 1.7.10's ShapelessRecipes (stubs/): an output and a list of input stacks.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.item.ItemStack;

public class ShapelessRecipes implements IRecipe {

    private final ItemStack output;
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
        this.output = output;
        field_77579_b = inputs;
    }

    public ItemStack func_77571_b() {
        return output;
    }
}
