/*
 * Geo-based renderer for the advanced mechanical runic altar tile; its name keys a 24-frame list
 * in LibRenderId.ANIMATED, and runicAltarAdvId must already be assigned.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseGeoTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;

public class MechanicalRunicAltarAdvTesr extends BaseGeoTileRender<MechanicalRunicAltarAdvTile> {

    public MechanicalRunicAltarAdvTesr() {
        super(LibRenderId.runicAltarAdvId, new MechanicalRunicAltarAdvTile(), "mechanical_runic_altar_adv");
    }
}
