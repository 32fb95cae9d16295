/*
 * Geo-based renderer for the mechanical brewery tile; breweryId is read at construction, so
 * LibRenderId.register() must come first.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseGeoTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;

public class MechanicalBreweryTesr extends BaseGeoTileRender<MechanicalBreweryTile> {

    public MechanicalBreweryTesr() {
        super(LibRenderId.breweryId, new MechanicalBreweryTile(), "mechanical_brewery");
    }
}
