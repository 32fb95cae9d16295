/*
 * Block for the basic Alfheim market machine. It binds AlfheimMarketTile, passes the same
 * "fx/market" texture string as the advanced block, and on the client returns
 * LibRenderId.alfheimMarketId from func_149645_b.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketTile;

public class AlfheimMarketBlock extends BaseBlock<AlfheimMarketTile> {
    public AlfheimMarketBlock() {
        super(AlfheimMarketTile.class);

        this.func_149658_d("botanicalmachinery:fx/market");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.alfheimMarketId;
    }
}
