/*
 * Base for machine blocks whose behaviour lives in a tile entity of class T. The block creates
 * that tile by reflection, and a right-click opens the mod GUI with id 0 on the server. It passes
 * Botania's wand HUD drawing to the tile and scatters the tile's inventory as item entities when
 * the block breaks. The full-block flag chosen at construction drives opacity, normal-block
 * rendering and render type together.
 */
package de.zaldeza.botanicalmachinery.api.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.BotanicalMachinery;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import vazkii.botania.api.wand.IWandHUD;

public abstract class BaseBlock<T extends BaseTile> extends BlockContainer implements IWandHUD {

    /**
     * One instance of this class is made for every placed block, so it needs an accessible
     * no-argument constructor.
     */
    protected final Class<T> tile;
    private final boolean isFullBlock;

    public BaseBlock(Class<T> tile) {
        this(tile, false);
    }

    public BaseBlock(Class<T> tile, boolean isFullBlock) {
        super(Material.field_151576_e);
        // Every machine block built on this base gets hardness 3.5.
        func_149711_c(3.5F);

        this.tile = tile;
        this.isFullBlock = isFullBlock;
    }

    @Override
    public boolean func_149662_c() {
        return this.isFullBlock;
    }

    @Override
    public boolean func_149686_d() {
        return this.isFullBlock;
    }

    @Override
    public int func_149645_b() {
        // Render type 0 is the standard cube renderer, while -1 keeps the block renderer from
        // drawing the block at all.
        return this.isFullBlock ? 0 : -1;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHUD(Minecraft mc, ScaledResolution res, World world, int x, int y, int z) {
        // Assumes a tile of class T sits at this position.
        this.getTile(world, x, y, z).renderHUD(mc, res, world, x, y, z);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Only the server opens the GUI, but both sides return true so the click counts as
        // handled.
        if (!world.field_72995_K) {
            player.openGui(BotanicalMachinery.instance, 0, world, x, y, z);
        }
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!world.field_72995_K) {
            BaseTile tile = this.getTile(world, x, y, z);
            if (tile != null) {
                float mul = 0.05F;

                for (ItemStack stack : tile.getInventory()) {
                    if (stack != null) {
                        // Each stack gets one random spawn point inside the block, between 0.1 and
                        // 0.9 on each axis.
                        float offsetX = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                        float offsetY = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                        float offsetZ = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

                        // Splits the stack into entities of 10 to 30 items each (nextInt(21) +
                        // 10), so 64 items might drop as 25, 30 and the last 9. Subtracting from
                        // the stack itself leaves the inventory's stack at size 0.
                        while (stack.field_77994_a > 0) {
                            int count = world.field_73012_v.nextInt(21) + 10;

                            if (count > stack.field_77994_a) {
                                count = stack.field_77994_a;
                            }

                            stack.field_77994_a -= count;
                            EntityItem output = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(stack.func_77973_b(), count, stack.func_77960_j()));

                            // The tag is copied so each dropped piece carries its own compound.
                            if (stack.func_77942_o()) {
                                output.func_92059_d().func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
                            }

                            // Gives a small Gaussian spread scaled by 0.05, plus an upward push of
                            // 0.2.
                            output.field_70159_w = (float) world.field_73012_v.nextGaussian() * mul;
                            output.field_70181_x = (float) world.field_73012_v.nextGaussian() * mul + 0.2F;
                            output.field_70179_y = (float) world.field_73012_v.nextGaussian() * mul;

                            world.func_72838_d(output);
                        }
                    }
                }
            }

            world.func_147453_f(x, y, z, block);
        }

        // Runs on both sides, after the drops, so tile removal follows the spill.
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        try {
            return tile.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Невозможно создать тайл " + tile.getSimpleName() + "!");
        }
    }

    /**
     * Unchecked cast that returns null when no tile is present.
     */
    public T getTile(World world, int x, int y, int z) {
        return (T) world.func_147438_o(x, y, z);
    }

}
