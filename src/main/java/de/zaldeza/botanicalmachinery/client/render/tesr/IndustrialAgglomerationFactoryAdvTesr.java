/*
 * Geo-based renderer for the advanced industrial agglomeration factory tile, passing its render
 * id, a tile instance and a name that also keys a frame list in LibRenderId.ANIMATED.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseGeoTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;

public class IndustrialAgglomerationFactoryAdvTesr extends BaseGeoTileRender<IndustrialAgglomerationFactoryAdvTile> {

    public IndustrialAgglomerationFactoryAdvTesr() {
        super(LibRenderId.iaFactoryAdvId, new IndustrialAgglomerationFactoryAdvTile(), "industrial_agglomeration_adv_factory");
    }
}
