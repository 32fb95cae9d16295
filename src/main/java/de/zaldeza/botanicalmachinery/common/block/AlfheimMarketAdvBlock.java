/*
 * Block for the advanced Alfheim market machine. It ties the block to AlfheimMarketAdvTile, sets
 * the texture string shared with the basic market, and returns LibRenderId.alfheimMarketAdvId from
 * func_149645_b on the client only.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;

public class AlfheimMarketAdvBlock extends BaseBlock<AlfheimMarketAdvTile> {
    public AlfheimMarketAdvBlock() {
        super(AlfheimMarketAdvTile.class);

        this.func_149658_d("botanicalmachinery:fx/market");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_149645_b() {
        return LibRenderId.alfheimMarketAdvId;
    }
}
