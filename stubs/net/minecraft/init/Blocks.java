// Stand-in for Minecraft 1.7.10's Blocks (stubs/): the vanilla blocks used here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
    public static final Block field_150475_bE = new Block(Material.field_151573_f).func_149663_c("blockEmerald");
}
