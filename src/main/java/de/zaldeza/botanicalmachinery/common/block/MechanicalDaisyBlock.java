/*
 * Block for the mechanical daisy. It binds MechanicalDaisyTile, sets its "fx/daisy" texture string
 * and bounds of full width and 0.875 height, and returns LibRenderId.daisyId from func_149645_b on
 * the client.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;

public class MechanicalDaisyBlock extends BaseBlock<MechanicalDaisyTile> {
    public MechanicalDaisyBlock() {
        super(MechanicalDaisyTile.class);
        this.func_149658_d("botanicalmachinery:fx/daisy");
        // Bounds cover the full block on x and z and run from 0 to 0.875 on y.
        this.func_149676_a(0F, 0F, 0F, 1F, 0.875F, 1F);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.daisyId;
    }
}
