/*
 * Owns the mod's single network channel, registers the config sync message for the client side,
 * and sends that message to one player on request.
 */
package de.zaldeza.botanicalmachinery.common.handler;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import de.zaldeza.botanicalmachinery.common.handler.packet.SyncConfigPacket;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetworkHandler {

    private static final SimpleNetworkWrapper channel = new SimpleNetworkWrapper("BMachineryChannel");

    public static void register() {
        // Uses discriminator 0. The SyncConfigPacket instance passed first acts as the message
        // handler on the receiving client.
        NetworkHandler.channel.registerMessage(new SyncConfigPacket(), SyncConfigPacket.class, 0, Side.CLIENT);
    }

    public static void syncConfig(EntityPlayerMP player) {
        // Works only after register has added the message type to the channel.
        NetworkHandler.channel.sendTo(new SyncConfigPacket(), player);
    }
}
