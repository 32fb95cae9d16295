/*
 * Block for the basic mechanical mana pool. It binds MechanicalManaPoolTile, sets the "fx/pool"
 * texture string also used by the advanced pool, and returns LibRenderId.manaPoolId from
 * func_149645_b on the client only.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;

public class MechanicalManaPoolBlock extends BaseBlock<MechanicalManaPoolTile> {
    public MechanicalManaPoolBlock() {
        super(MechanicalManaPoolTile.class);

        this.func_149658_d("botanicalmachinery:fx/pool");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.manaPoolId;
    }
}
