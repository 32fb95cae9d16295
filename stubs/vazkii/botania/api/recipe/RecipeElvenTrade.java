// Stand-in for Botania's RecipeElvenTrade (stubs/): output, inputs and matching against a list of stacks.
package vazkii.botania.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class RecipeElvenTrade {

    private final ItemStack output;
    private final List<Object> inputs;

    public RecipeElvenTrade(ItemStack output, Object... inputs) {
        this.output = output;
        this.inputs = new ArrayList<>(Arrays.asList(inputs));
    }

    // True when every input is met by a distinct stack (null and extra stacks are ignored);
    // with remove, the stacks used leave the list.
    public boolean matches(List<ItemStack> stacks, boolean remove) {
        List<Object> missing = new ArrayList<>(inputs);
        boolean[] used = new boolean[stacks.size()];
        for (int s = 0; s < used.length && !missing.isEmpty(); s++) {
            for (int i = 0; i < missing.size(); i++) {
                if (RecipePetals.fits(missing.get(i), stacks.get(s))) {
                    missing.remove(i);
                    used[s] = true;
                    break;
                }
            }
        }
        if (remove) {
            for (int s = used.length - 1; s >= 0; s--)
                if (used[s]) stacks.remove(s);
        }
        return missing.isEmpty();
    }

    public ItemStack getOutput() {
        return output;
    }

    public List<Object> getInputs() {
        return inputs;
    }
}
