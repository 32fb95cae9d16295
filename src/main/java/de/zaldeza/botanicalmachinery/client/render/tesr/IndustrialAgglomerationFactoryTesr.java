/*
 * Geo-based renderer for the industrial agglomeration factory tile, constructed with iaFactoryId,
 * a tile instance and the model name, which also keys LibRenderId.ANIMATED.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseGeoTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile;

public class IndustrialAgglomerationFactoryTesr extends BaseGeoTileRender<IndustrialAgglomerationFactoryTile> {

    public IndustrialAgglomerationFactoryTesr() {
        super(LibRenderId.iaFactoryId, new IndustrialAgglomerationFactoryTile(), "industrial_agglomeration_factory");
    }
}
