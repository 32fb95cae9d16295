/*
 * Geo-based renderer for the mechanical runic altar tile; runicAltarId is read at construction,
 * after LibRenderId.register() has set it.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseGeoTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

public class MechanicalRunicAltarTesr extends BaseGeoTileRender<MechanicalRunicAltarTile> {

    public MechanicalRunicAltarTesr() {
        super(LibRenderId.runicAltarId, new MechanicalRunicAltarTile(), "mechanical_runic_altar");
    }
}
