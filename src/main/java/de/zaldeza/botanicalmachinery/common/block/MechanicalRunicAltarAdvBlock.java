/*
 * Block for the advanced mechanical runic altar. It binds MechanicalRunicAltarAdvTile, sets the
 * "fx/runic_adv" texture string and bounds of full width and 0.875 height, and on the client
 * returns LibRenderId.runicAltarAdvId from func_149645_b.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;

public class MechanicalRunicAltarAdvBlock extends BaseBlock<MechanicalRunicAltarAdvTile> {
    public MechanicalRunicAltarAdvBlock() {
        super(MechanicalRunicAltarAdvTile.class);
        this.func_149658_d("botanicalmachinery:fx/runic_adv");
        // Bounds are full on x and z and run from 0 to 0.875 on y, the same as the daisy block.
        this.func_149676_a(0F, 0F, 0F, 1F, 0.875F, 1F);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.runicAltarAdvId;
    }
}
