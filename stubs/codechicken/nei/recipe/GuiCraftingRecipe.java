// Stand-in for NEI's GuiCraftingRecipe (stubs/): the recipe screen opened for an output id.
package codechicken.nei.recipe;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiCraftingRecipe extends GuiScreen {
    public final String outputId;

    public GuiCraftingRecipe(String outputId) {
        this.outputId = outputId;
    }

    public static boolean openRecipeGui(String outputId, Object... results) {
        Minecraft.func_71410_x().func_147108_a(new GuiCraftingRecipe(outputId));
        return true;
    }
}
