package de.zaldeza.botanicalmachinery.common.helper;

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
            if (s.func_77969_a(stack))
                return true;
        }
        return false;
    }

    /**
     * Whether the catalyst is the block the recipe needs: alchemy, conjuration or meta infusion.
     */
    public static boolean hasCatalyst(RecipeManaInfusion recipe, ItemStack catalyst) {
        return recipe.isAlchemy() && isBlock(catalyst, ModBlocks.alchemyCatalyst)
            || recipe.isConjuration() && isBlock(catalyst, ModBlocks.conjurationCatalyst)
            || ((IRecipeInfusion) recipe).isMeta() && isBlock(catalyst, CommonProxy.metaInfusion);
    }

    private static boolean isBlock(ItemStack stack, Block block) {
        return stack.func_77973_b() == Item.func_150898_a(block);
    }
}
