/*
 * Block of the mechanical brewery. It hands the brewery tile class to BaseBlock and sets its
 * texture name. On the client it returns the brewery render id that picks its renderer.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;

public class MechanicalBreweryBlock extends BaseBlock<MechanicalBreweryTile> {
    public MechanicalBreweryBlock() {
        super(MechanicalBreweryTile.class);

        this.func_149658_d("botanicalmachinery:fx/brewery");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.breweryId;
    }
}
