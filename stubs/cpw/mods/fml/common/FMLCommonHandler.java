// Stand-in for FML's FMLCommonHandler (stubs/): the side, the FML event bus, client ticks, player login.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    private final List<Runnable> toClient = new ArrayList<>();
    Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return this.bus;
    }

    public Side getSide() {
        return this.side;
    }

    // Network messages bound for the client, run at the start of the next client tick.
    public void queueForClient(Runnable delivery) {
        this.toClient.add(delivery);
    }

    public void onPreClientTick() {
        List<Runnable> queued = new ArrayList<>(this.toClient);
        this.toClient.clear();
        queued.forEach(Runnable::run);
        this.bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
    }

    public void onPostClientTick() {
        this.bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // Botania's ClientTickHandler counts every client tick.
        ClientTickHandler.ticksInGame++;
    }

    public void firePlayerLoggedIn(EntityPlayer player) {
        this.bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
}
