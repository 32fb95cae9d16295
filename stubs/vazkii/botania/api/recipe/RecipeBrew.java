// Stand-in for Botania's RecipeBrew (stubs/): a brew, its inputs, and the filled container it makes.
package vazkii.botania.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import vazkii.botania.api.brew.Brew;
import vazkii.botania.api.brew.IBrewContainer;

public class RecipeBrew {

    private final Brew brew;
    private final List<Object> inputs;

    public RecipeBrew(Brew brew, Object... inputs) {
        this.brew = brew;
        this.inputs = new ArrayList<>(Arrays.asList(inputs));
    }

    public Brew getBrew() {
        return brew;
    }

    public List<Object> getInputs() {
        return inputs;
    }

    // The container's brew item for this brew, or null when the stack is no brew container.
    public ItemStack getOutput(ItemStack container) {
        if (container == null || !(container.func_77973_b() instanceof IBrewContainer)) return null;
        return ((IBrewContainer) container.func_77973_b()).getItemForBrew(brew, container);
    }
}
