/*
 * Declares the block that hosts a MechanicalRunicAltarTile: the constructor hands the tile class
 * to BaseBlock and sets the texture path and the collision bounds, and client rendering asks
 * LibRenderId for the block's render id.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

/**
 * Block for MechanicalRunicAltarTile: full width and depth, 14/16 high.
 */
public class MechanicalRunicAltarBlock extends BaseBlock<MechanicalRunicAltarTile> {

    public MechanicalRunicAltarBlock() {
        super(MechanicalRunicAltarTile.class);
        func_149658_d("botanicalmachinery:fx/runic");
        this.func_149676_a(0F, 0F, 0F, 1F, 0.875F, 1F);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149645_b() {
        return LibRenderId.runicAltarId;
    }
}
