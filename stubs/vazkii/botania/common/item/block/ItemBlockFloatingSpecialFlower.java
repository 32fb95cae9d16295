// Stand-in for Botania's ItemBlockFloatingSpecialFlower (stubs/): only ofType, which names the flower in NBT "type".
package vazkii.botania.common.item.block;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemBlockFloatingSpecialFlower {

    public static ItemStack ofType(ItemStack stack, String type) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("type", type);
        stack.func_77982_d(tag);
        return stack;
    }
}
