// Stand-in for Botania's VanillaPacketDispatcher (stubs/): client and server share tiles here, so nothing is sent.
package vazkii.botania.api.internal;

import net.minecraft.tileentity.TileEntity;

public final class VanillaPacketDispatcher {

    public static void dispatchTEToNearbyPlayers(TileEntity tile) {
    }
}
