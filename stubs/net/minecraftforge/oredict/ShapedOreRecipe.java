// Stand-in for Forge's ShapedOreRecipe (stubs/): pattern rows and a char map parsed into an input grid; ore names become their ore lists.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
    public final int width;
    public final int height;
    private final ItemStack output;
    // Row by row: null, an ItemStack or the ArrayList<ItemStack> of an ore name.
    private final Object[] input;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        int idx = 0;
        StringBuilder shape = new StringBuilder();
        int w = 0;
        int h = 0;
        while (recipe[idx] instanceof String row) {
            shape.append(row);
            w = row.length();
            h++;
            idx++;
        }
        Map<Character, Object> map = new HashMap<>();
        for (; idx < recipe.length; idx += 2) {
            Object in = recipe[idx + 1];
            map.put((Character) recipe[idx], in instanceof ItemStack s ? s.func_77946_l()
                    : in instanceof Item i ? new ItemStack(i)
                    : in instanceof Block b ? new ItemStack(b, 1, OreDictionary.WILDCARD_VALUE)
                    : in instanceof String s ? OreDictionary.getOres(s) : fail(in));
        }
        this.width = w;
        this.height = h;
        this.input = new Object[w * h];
        for (int i = 0; i < this.input.length; i++) {
            char c = shape.charAt(i);
            if (c != ' ' && !map.containsKey(c)) {
                throw new RuntimeException("Invalid shaped ore recipe: no ingredient for '" + c + "'");
            }
            this.input[i] = map.get(c);
        }
    }

    private static Object fail(Object in) {
        throw new RuntimeException("Invalid shaped ore recipe ingredient: " + in);
    }

    public Object[] getInput() {
        return this.input;
    }

    @Override
    public ItemStack func_77571_b() {
        return this.output;
    }
}
