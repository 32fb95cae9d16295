// Stand-in for Minecraft 1.7.10's IRecipe (stubs/): a crafting recipe.
package net.minecraft.item.crafting;

public interface IRecipe {
}
