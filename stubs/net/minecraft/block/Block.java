// Stand-in for Minecraft 1.7.10's Block (stubs/): names, activation and break hooks.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {

    public static final SoundType field_149777_j = new SoundType();

    private String unlocalizedName;

    public Block(Material material) {
    }

    public static Block func_149634_a(Item item) {
        // Any other item gives null here; vanilla looks the block up by item id and gives air.
        return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : null;
    }

    /**
     * Stores nothing in this stub; hardness, like resistance, sound, texture and creative tab
     * below, is dropped.
     */
    public Block func_149711_c(float hardness) {
        return this;
    }

    public Block func_149752_b(float resistance) {
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public Block func_149658_d(String textureName) {
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    /** Forge: the tool and level needed to harvest this block (all metas). */
    public void setHarvestLevel(String tool, int level) {
    }

    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public int func_149645_b() {
        return 0;
    }

    /**
     * Always null here; vanilla returns the material's map colour.
     */
    public MapColor func_149728_f(int meta) {
        return null;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Called when the block is replaced; removes its tile. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        world.func_147475_p(x, y, z);
    }

    public void func_149651_a(IIconRegister register) {
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public IIcon func_149691_a(int side, int meta) {
        return null;
    }

    public static class SoundType {
    }
}
