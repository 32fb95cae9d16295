// Stand-in for Botania's IBrewContainer (stubs/): an item that can be filled with a brew.
package vazkii.botania.api.brew;

import net.minecraft.item.ItemStack;

public interface IBrewContainer {

    ItemStack getItemForBrew(Brew brew, ItemStack stack);

    int getManaCost(Brew brew, ItemStack stack);
}
