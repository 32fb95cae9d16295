/*
 * Moves server settings over the network by handing both encoding and decoding to ServerConfig's
 * buffer methods, so the packet holds no fields of its own.
 */
package de.zaldeza.botanicalmachinery.common.handler.packet;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import de.zaldeza.botanicalmachinery.common.config.ServerConfig;

import io.netty.buffer.ByteBuf;

/**
 * Carries the server's settings to a client. Decoding on the client overwrites its ServerConfig values.
 */
public class SyncConfigPacket implements IMessage, IMessageHandler<SyncConfigPacket, IMessage> {

    @Override
    public void toBytes(ByteBuf buf) {
        // ServerConfig.fromBuffer has to read back what toBuffer writes, in the same order,
        // because the buffer carries no field names.
        ServerConfig.toBuffer(buf);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        ServerConfig.fromBuffer(buf);
    }

    @Override
    public IMessage onMessage(SyncConfigPacket message, MessageContext ctx) {
        // Decoding has already applied the values, so nothing is left to do here and no reply is
        // sent.
        return null;
    }
}
