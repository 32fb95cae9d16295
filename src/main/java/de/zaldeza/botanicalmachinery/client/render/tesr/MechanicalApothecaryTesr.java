/*
 * Geo-based renderer for the mechanical apothecary tile, taking apothecaryId, which must already
 * be set by LibRenderId.register().
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseGeoTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;

public class MechanicalApothecaryTesr extends BaseGeoTileRender<MechanicalApothecaryTile> {

    public MechanicalApothecaryTesr() {
        super(LibRenderId.apothecaryId, new MechanicalApothecaryTile(), "mechanical_apothecary");
    }
}
