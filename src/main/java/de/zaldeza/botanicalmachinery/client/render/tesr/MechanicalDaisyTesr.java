/*
 * Renderer for the mechanical daisy tile through BaseTileRender, with the daisy model and texture
 * from LibResources; the name "daisy" keys a 24-frame list in LibRenderId.ANIMATED.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;

public class MechanicalDaisyTesr extends BaseTileRender {

    public MechanicalDaisyTesr() {
        super(LibRenderId.daisyId, new MechanicalDaisyTile(), "daisy", LibResources.MECHANICAL_DAISY_MODEL, LibResources.MECHANICAL_DAISY_TEXTURE);
    }
}
