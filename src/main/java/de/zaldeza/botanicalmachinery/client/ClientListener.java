/*
 * Advances each animated texture's frame counter once per client tick, wrapping after the last
 * frame. register() must be called once to put it on the FML event bus.
 */
package de.zaldeza.botanicalmachinery.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import de.zaldeza.botanicalmachinery.client.render.LibRenderId;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public enum ClientListener {

    INSTANCE;

    public void register() {
        FMLCommonHandler.instance().bus().register(INSTANCE);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent e) {
        // Ticks fire in both START and END phases; counting only START advances frames once per
        // tick.
        if (e.phase != TickEvent.Phase.START) return;
        for (Map.Entry<String, ResourceLocation[]> entry : LibRenderId.ANIMATED.entrySet()) {
            int currFrame = LibRenderId.TICKER.get(entry.getKey());
            // Wraps with modulo the frame count. For example, with 4 frames the counter goes 3 to
            // 0.
            LibRenderId.TICKER.put(entry.getKey(), (byte) ((++currFrame) % entry.getValue().length));
        }
    }
}
