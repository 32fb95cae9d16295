// Stand-in for Minecraft 1.7.10's Items (stubs/): the vanilla items used here.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    /**
     * Ids follow construction order, not the game's fixed item ids.
     */
    public static final Item field_151014_N = new Item().func_77655_b("seeds");
    public static final Item field_151080_bb = new Item().func_77655_b("seeds_melon");
    public static final Item field_151081_bc = new Item().func_77655_b("seeds_pumpkin");
    public static final Item field_151072_bj = new Item().func_77655_b("blazeRod");
    public static final Item field_151133_ar = new Item().func_77625_d(16).func_77655_b("bucket");
    public static final Item field_151131_as = new Item().func_77625_d(1).func_77655_b("bucketWater");
    public static final Item field_151166_bC = new Item().func_77655_b("emerald");
    public static final Item field_151069_bo = new Item().func_77655_b("glassBottle");
}
