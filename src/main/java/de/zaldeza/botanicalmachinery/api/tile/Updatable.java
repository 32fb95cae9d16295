/*
 * Tiles report whether work is in progress. Client renderers can look up the current animation
 * frame for a path.
 */
package de.zaldeza.botanicalmachinery.api.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.client.render.LibRenderId;

import net.minecraft.util.ResourceLocation;

public interface Updatable {

    boolean inProgress();

    @SideOnly(Side.CLIENT)
    static ResourceLocation findFrame(String path) {
        // The frame index comes from the shared ticker that ClientListener advances.
        int frameId = LibRenderId.TICKER.get(path);
        return LibRenderId.ANIMATED.get(path)[frameId];
    }
}
