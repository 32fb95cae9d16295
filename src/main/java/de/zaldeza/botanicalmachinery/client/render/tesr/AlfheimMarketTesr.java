/*
 * Renderer for the Alfheim market tile through BaseTileRender; its name "alfheim_market" matches a
 * 16-frame list in LibRenderId.ANIMATED.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketTile;

public class AlfheimMarketTesr extends BaseTileRender {

    public AlfheimMarketTesr() {
        // The id is copied at construction, so create this after LibRenderId.register().
        super(LibRenderId.alfheimMarketId, new AlfheimMarketTile(), "alfheim_market", LibResources.ALFHEIM_MARKET_MODEL, LibResources.ALFHEIM_MARKET_TEXTURE);
    }
}
