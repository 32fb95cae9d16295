// Stand-in for Botania's RecipePetals (stubs/): output and inputs (ItemStacks or ore-dictionary names).
package vazkii.botania.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipePetals {

    private final ItemStack output;
    private final List<Object> inputs;

    public RecipePetals(ItemStack output, Object... inputs) {
        this.output = output;
        this.inputs = new ArrayList<>(Arrays.asList(inputs));
    }

    public ItemStack getOutput() {
        return output;
    }

    public List<Object> getInputs() {
        return inputs;
    }

    // An ItemStack input takes the same item and damage (32767 any damage); a String one any stack of that ore name.
    static boolean fits(Object input, ItemStack stack) {
        if (stack == null) return false;
        if (input instanceof String) {
            for (ItemStack ore : OreDictionary.getOres((String) input))
                if (OreDictionary.itemMatches(ore, stack, false)) return true;
            return false;
        }
        return OreDictionary.itemMatches((ItemStack) input, stack, false);
    }
}
