// Stand-in for Forge's OreDictionary (stubs/): item stacks listed under ore names, with ids by first use.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, ArrayList<ItemStack>> ores = new LinkedHashMap<>();
    private static final List<String> names = new ArrayList<>();

    public static void registerOre(String name, ItemStack ore) {
        getOres(name).add(ore.func_77946_l());
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, new ItemStack(ore));
    }

    // The live list of the name, created empty on first use.
    public static ArrayList<ItemStack> getOres(String name) {
        return ores.computeIfAbsent(name, k -> {
            names.add(k);
            return new ArrayList<>();
        });
    }

    public static String[] getOreNames() {
        return names.toArray(new String[0]);
    }

    public static String getOreName(int id) {
        return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
    }

    public static int[] getOreIDs(ItemStack stack) {
        return names.stream().filter(n -> ores.get(n).stream().anyMatch(o -> itemMatches(o, stack, false))).mapToInt(names::indexOf).toArray();
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target == null || input == null) {
            return target == input;
        }
        return target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }
}
