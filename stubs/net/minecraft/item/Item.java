// Stand-in for Minecraft 1.7.10's Item (stubs/): numeric ids from a static list, names, stack limit, block binding.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.StatCollector;

public class Item {

    /** Index = id; id 0 is no item. */
    private static final List<Item> ITEMS = new ArrayList<>();
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

    static {
        ITEMS.add(null);
    }

    private final int id;
    private int maxStackSize = 64;
    private String unlocalizedName;

    public Item() {
        id = ITEMS.size();
        ITEMS.add(this);
    }

    public static int func_150891_b(Item item) {
        return item == null ? 0 : item.id;
    }

    public static Item func_150899_d(int id) {
        return id > 0 && id < ITEMS.size() ? ITEMS.get(id) : null;
    }

    /** The block's ItemBlock; a plain one is made the first time a block without one is asked for. */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_ITEMS.get(block);
        return item != null || block == null ? item : new ItemBlock(block);
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_111206_d(String textureName) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + unlocalizedName;
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
    }
}
