/*
 * Block for the advanced mechanical mana pool. It binds MechanicalManaPoolAdvTile and shares the
 * "fx/pool" texture string with the basic pool block. On the client its func_149645_b value is the
 * advanced pool's own render id.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;

public class MechanicalManaPoolAdvBlock extends BaseBlock<MechanicalManaPoolAdvTile> {
    public MechanicalManaPoolAdvBlock() {
        super(MechanicalManaPoolAdvTile.class);

        this.func_149658_d("botanicalmachinery:fx/pool");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        // Uses the manaPoolAdvId render ID, not the basic pool's manaPoolId.
        return LibRenderId.manaPoolAdvId;
    }
}
