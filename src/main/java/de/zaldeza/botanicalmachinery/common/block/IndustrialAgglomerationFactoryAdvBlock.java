/*
 * Block of the advanced agglomeration factory. It passes the advanced tile class to BaseBlock and
 * sets its own texture name. On the client it reports the advanced factory's render id, so the
 * matching renderer draws it.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;

public class IndustrialAgglomerationFactoryAdvBlock extends BaseBlock<IndustrialAgglomerationFactoryAdvTile> {
    public IndustrialAgglomerationFactoryAdvBlock() {
        super(IndustrialAgglomerationFactoryAdvTile.class);

        this.func_149658_d("botanicalmachinery:fx/factory_adv");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.iaFactoryAdvId;
    }
}
