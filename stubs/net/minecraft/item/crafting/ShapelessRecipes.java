// Stand-in for Minecraft 1.7.10's ShapelessRecipes (stubs/): a crafting recipe with inputs in any order.
package net.minecraft.item.crafting;

public class ShapelessRecipes implements IRecipe {
}
