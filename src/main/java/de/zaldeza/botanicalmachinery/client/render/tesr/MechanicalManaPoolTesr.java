/*
 * Renderer for the mechanical mana pool tile through BaseTileRender, using the pool model and
 * texture from LibResources; "mana_pool" keys a 12-frame list in LibRenderId.ANIMATED.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;

public class MechanicalManaPoolTesr extends BaseTileRender {

    public MechanicalManaPoolTesr() {
        super(LibRenderId.manaPoolId, new MechanicalManaPoolTile(), "mana_pool", LibResources.MECHANICAL_MANA_POOL_MODEL, LibResources.MECHANICAL_MANA_POOL_TEXTURE);
    }
}
