// Stand-in for Minecraft 1.7.10's ShapedRecipes (stubs/): a crafting recipe with a fixed grid.
package net.minecraft.item.crafting;

public class ShapedRecipes implements IRecipe {
}
