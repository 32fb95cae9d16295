/*
 * Block for the mechanical apothecary. It binds MechanicalApothecaryTile, narrows its bounds and
 * handles bucket use on the server to move one bucket volume of water into or out of the tile's
 * tank. When the click is not handled, the call falls through to the superclass. On the client it
 * returns LibRenderId.apothecaryId from func_149645_b.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class MechanicalApothecaryBlock extends BaseBlock<MechanicalApothecaryTile> {
    public MechanicalApothecaryBlock() {
        super(MechanicalApothecaryTile.class);

        this.func_149658_d("botanicalmachinery:fx/apothecary");

        // Bounds span 0.125–0.875 on x and z and 0–0.75 on y.
        this.func_149676_a(0.125F, 0F, 0.125F, 0.875F, 0.75F, 0.875F);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // Only the server side (field_72995_K false) changes the tank. Client clicks, empty hands,
        // a full tank for filling or under one bucket stored for draining all go to super.
        if (!world.field_72995_K) {
            ItemStack held = player.func_70694_bm();

            if (held != null) {
                MechanicalApothecaryTile tile = this.getTile(world, x, y, z);

                if (held.func_77973_b() == Items.field_151131_as) {
                    // Filling only requires some free space. How much of the
                    // FluidContainerRegistry.BUCKET_VOLUME (1000 mB) the tank takes is up to
                    // tile.fill, and the held item is swapped either way.
                    if (tile.getFluidAmount() < tile.getFluidTank().getCapacity()) {
                        // Players with field_75098_d set keep their item and get nothing back, but
                        // the tank still changes.
                        if (!player.field_71075_bZ.field_75098_d) {
                            if (held.field_77994_a > 0) {
                                --held.field_77994_a;
                            }

                            // If the returned item cannot fit in the inventory, it is dropped at
                            // the player instead.
                            if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar))) {
                                player.func_71019_a(new ItemStack(Items.field_151133_ar), false);
                            }
                        }

                        tile.fill(new FluidStack(FluidRegistry.WATER, FluidContainerRegistry.BUCKET_VOLUME), true);
                        return true;
                    }
                } else if (held.func_77973_b() == Items.field_151133_ar && tile.getFluidAmount() >= FluidContainerRegistry.BUCKET_VOLUME) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        if (held.field_77994_a != 0) {
                            --held.field_77994_a;
                        }

                        if (!player.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as))) {
                            player.func_71019_a(new ItemStack(Items.field_151131_as), false);
                        }
                    }

                    // Removes exactly one bucket volume, which the check above ensures is present.
                    tile.drain(FluidContainerRegistry.BUCKET_VOLUME, true);
                    return true;
                }
            }
        }

        return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.apothecaryId;
    }
}
