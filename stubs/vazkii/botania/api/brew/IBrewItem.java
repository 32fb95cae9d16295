// Stand-in for Botania's IBrewItem (stubs/): an item holding a brew.
package vazkii.botania.api.brew;

import net.minecraft.item.ItemStack;

public interface IBrewItem {

    Brew getBrew(ItemStack stack);
}
