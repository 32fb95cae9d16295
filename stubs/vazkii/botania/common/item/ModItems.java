// Stand-in for Botania's ModItems (stubs/): the items the mod names, their ore names, vials, brews and the mana tablet.
package vazkii.botania.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.OreDictionary;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.brew.Brew;
import vazkii.botania.api.brew.IBrewContainer;
import vazkii.botania.api.brew.IBrewItem;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.lib.LibOreDict;

/**
 * Builds plain items except for the vial, brew and tablet classes, and its static block registers
 * the petal and rune ore names for metas 0 to 15, plus manaResource ore names where a resource
 * name is given.
 */
public final class ModItems {

    public static final Item manaResource = new Item().func_77655_b("manaResource");
    public static final Item auraRingGreater = new Item().func_77655_b("auraRingGreater");
    public static final Item rune = new Item().func_77655_b("rune");
    public static final Item petal = new Item().func_77655_b("petal");
    public static final Item vial = new ItemVial().func_77655_b("vial");
    public static final Item brewVial = new ItemBrew().func_77625_d(1).func_77655_b("brewVial");
    public static final Item brewFlask = new ItemBrew().func_77625_d(1).func_77655_b("brewFlask");
    public static final Item manaTablet = new ItemManaTablet().func_77625_d(1).func_77655_b("manaTablet");

    static {
        String[] resources = {"ingotManasteel", "manaPearl", "manaDiamond", null, "ingotTerrasteel", null, null, "ingotElvenElementium",
                null, "elvenDragonstone", null, null, null, null, "gaiaIngot"};
        for (int i = 0; i < 16; i++) {
            OreDictionary.registerOre(LibOreDict.PETAL[i], new ItemStack(petal, 1, i));
            OreDictionary.registerOre(LibOreDict.RUNE[i], new ItemStack(rune, 1, i));
            if (i < resources.length && resources[i] != null)
                OreDictionary.registerOre(resources[i], new ItemStack(manaResource, 1, i));
        }
    }

    // Meta 0 vial, 1 flask; the filled item carries the brew's key in NBT "brewKey".
    public static class ItemVial extends Item implements IBrewContainer {
        @Override
        public ItemStack getItemForBrew(Brew brew, ItemStack stack) {
            ItemStack out = new ItemStack(stack.func_77960_j() == 0 ? brewVial : brewFlask);
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("brewKey", brew.getKey());
            out.func_77982_d(tag);
            return out;
        }

        @Override
        public int getManaCost(Brew brew, ItemStack stack) {
            return brew.getManaCost() * (stack.func_77960_j() + 1);
        }
    }

    public static class ItemBrew extends Item implements IBrewItem {
        @Override
        public Brew getBrew(ItemStack stack) {
            // Gives null when the stack has no NBT or its key is not registered; Botania returns
            // its fallback brew instead.
            return stack.func_77942_o() ? BotaniaAPI.brewMap.get(stack.func_77978_p().func_74779_i("brewKey")) : null;
        }
    }

    // Mana in NBT "mana", up to 500000.
    public static class ItemManaTablet extends Item implements IManaItem {
        @Override
        public int getMana(ItemStack stack) {
            return stack.func_77942_o() ? stack.func_77978_p().func_74762_e("mana") : 0;
        }

        @Override
        public int getMaxMana(ItemStack stack) {
            return 500000;
        }

        @Override
        public void addMana(ItemStack stack, int mana) {
            if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74768_a("mana", Math.max(0, Math.min(getMana(stack) + mana, getMaxMana(stack))));
        }

        @Override
        public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
            return true;
        }

        @Override
        public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
            return true;
        }
    }
}
