// Stand-in for Forge's ShapedOreRecipe (stubs/): a shaped crafting recipe whose ingredients may be ore names.
package net.minecraftforge.oredict;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
    }
}
