// Stand-in for FML's SimpleNetworkWrapper (stubs/): a channel; messages go through a netty ByteBuf to the client.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {
    public final Map<Integer, Class<? extends IMessage>> messages = new LinkedHashMap<>();
    private final Map<Integer, IMessageHandler> clientHandlers = new HashMap<>();

    public SimpleNetworkWrapper(String name) {
        NetworkRegistry.INSTANCE.channels.put(name, this);
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        this.messages.put(discriminator, type);
        // Server-side handlers are dropped here, unlike FML, which keeps them for messages sent to
        // the server.
        if (side == Side.CLIENT) {
            this.clientHandlers.put(discriminator, handler);
        }
    }

    // Encodes now; the client receives it on its next tick.
    public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer();
        this.messages.forEach((id, type) -> {
            if (type == message.getClass()) {
                buf.writeByte(id);
            }
        });
        message.toBytes(buf);
        FMLCommonHandler.instance().queueForClient(() -> this.receiveOnClient(buf));
    }

    private void receiveOnClient(ByteBuf buf) {
        int id = buf.readByte();
        try {
            IMessage message = this.messages.get(id).getDeclaredConstructor().newInstance();
            message.fromBytes(buf);
            // The handler's reply is ignored; FML sends a non-null reply back.
            this.clientHandlers.get(id).onMessage(message, new MessageContext());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
