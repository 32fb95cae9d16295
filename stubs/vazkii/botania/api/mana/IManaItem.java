// Stand-in for Botania's IManaItem (stubs/): an item that stores mana.
package vazkii.botania.api.mana;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface IManaItem {

    int getMana(ItemStack stack);

    int getMaxMana(ItemStack stack);

    void addMana(ItemStack stack, int mana);

    boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool);

    boolean canExportManaToPool(ItemStack stack, TileEntity pool);
}
