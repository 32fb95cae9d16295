/*
 * Renderer for the advanced Alfheim market tile, built on BaseTileRender with the advanced market
 * model and texture from LibResources.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;

public class AlfheimMarketAdvTesr extends BaseTileRender {

    public AlfheimMarketAdvTesr() {
        // alfheimMarketAdvId is read at this point, so LibRenderId.register() must already have
        // run.
        super(LibRenderId.alfheimMarketAdvId, new AlfheimMarketAdvTile(), "alfheim_adv_market", LibResources.ALFHEIM_ADV_MARKET_MODEL, LibResources.ALFHEIM_ADV_MARKET_TEXTURE);
    }
}
