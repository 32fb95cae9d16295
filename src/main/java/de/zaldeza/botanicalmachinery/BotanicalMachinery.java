/*
 * Mod entry point that Forge builds once and drives through its lifecycle. preInit loads the
 * server settings, subscribes this instance to the FML event bus and hands over to the proxy for
 * the current side. init and loadComplete are then forwarded to that same proxy. Once subscribed,
 * each player who logs in is sent the server's settings.
 */
package de.zaldeza.botanicalmachinery;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import de.zaldeza.botanicalmachinery.common.Proxy;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.handler.NetworkHandler;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * required-after makes Botania mandatory and loads it before this mod.
 */
@Mod(modid = BotanicalMachinery.MODID, name = "Botanical Machinery", version = "1.7.10", dependencies = "required-after:Botania")
public class BotanicalMachinery {

    public static final String MODID = "botanicalmachinery";

    @Mod.Instance(MODID)
    public static BotanicalMachinery instance;

    /**
     * Filled with the client or server proxy class, according to the side, before preInit runs.
     */
    @SidedProxy(clientSide = "de.zaldeza.botanicalmachinery.client.ClientProxy", serverSide = "de.zaldeza.botanicalmachinery.server.ServerProxy")
    public static Proxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        // The settings come first: every machine reads its capacity when it is created.
        ServerConfig.register(e.getModConfigurationDirectory());
        FMLCommonHandler.instance().bus().register(this);
        proxy.pre(e);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        proxy.init(e);
    }

    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent e) {
        proxy.loadComplete(e);
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent e) {
        // The sync is sent to a server-side player, so other player types are skipped.
        if (e.player instanceof EntityPlayerMP) {
            NetworkHandler.syncConfig((EntityPlayerMP) e.player);
        }
    }
}
