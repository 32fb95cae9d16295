/*
 * Renderer for the advanced mechanical mana pool tile through BaseTileRender, using the advanced
 * pool model and texture; "mana_adv_pool" keys a 12-frame list in LibRenderId.ANIMATED.
 */
package de.zaldeza.botanicalmachinery.client.render.tesr;

import de.zaldeza.botanicalmachinery.api.render.BaseTileRender;
import de.zaldeza.botanicalmachinery.client.render.LibRenderId;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;

public class MechanicalManaPoolAdvTesr extends BaseTileRender {

    public MechanicalManaPoolAdvTesr() {
        super(LibRenderId.manaPoolAdvId, new MechanicalManaPoolAdvTile(), "mana_adv_pool", LibResources.MECHANICAL_MANA_ADV_POOL_MODEL, LibResources.MECHANICAL_MANA_ADV_POOL_TEXTURE);
    }
}
