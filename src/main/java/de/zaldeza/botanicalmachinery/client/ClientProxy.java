/*
 * Client-side proxy. Each lifecycle hook runs the inherited ServerProxy work first and then adds
 * client-only setup: the config at pre-init; renderers, the animation tick listener and GeckoLib
 * at init; and lexicon entries at load completion. getClientGuiElement picks a screen by the
 * runtime type of the tile at the given position. Each screen is built from that tile and the
 * player's inventory.
 */
package de.zaldeza.botanicalmachinery.client;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import de.zaldeza.botanicalmachinery.client.compat.lexicon.LexiconCompat;
import de.zaldeza.botanicalmachinery.client.config.ClientConfig;
import de.zaldeza.botanicalmachinery.client.screen.AlfheimMarketAdvScreen;
import de.zaldeza.botanicalmachinery.client.screen.AlfheimMarketScreen;
import de.zaldeza.botanicalmachinery.client.screen.IAFactoryAdvScreen;
import de.zaldeza.botanicalmachinery.client.screen.IAFactoryScreen;
import de.zaldeza.botanicalmachinery.client.screen.ManaBatteryScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalApothecaryScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalBreweryScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalDaisyScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalManaPoolAdvScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalManaPoolScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalRunicAltarAdvScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalRunicAltarScreen;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketTile;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;
import de.zaldeza.botanicalmachinery.server.ServerProxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import software.bernie.geckolib3.GeckoLib;

public class ClientProxy extends ServerProxy {

    @Override
    public void pre(FMLPreInitializationEvent e) {
        // Inherited pre-init work runs before client config registration.
        super.pre(e);

        // The client config is registered against the mod configuration directory supplied by the
        // event.
        ClientConfig.register(e.getModConfigurationDirectory());
    }

    @Override
    public void init(FMLInitializationEvent e) {
        // Inherited init runs first, and client rendering setup follows.
        super.init(e);

        // Registers the content renderers.
        Content.registerRender();
        // Subscribes the frame ticker so the animated frames returned by Updatable.findFrame
        // advance.
        ClientListener.INSTANCE.register();
        // Initializes GeckoLib during client init.
        GeckoLib.initialize(true);
    }

    @Override
    public void loadComplete(FMLLoadCompleteEvent e) {
        // Inherited load-complete work runs before the lexicon entries are registered.
        super.loadComplete(e);

        LexiconCompat.register();
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Any tile not matched below, including a missing one, reaches the final else.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof AlfheimMarketTile) {
            // Every branch casts the tile to the tested type and passes the player's inventory as
            // the second argument.
            return new AlfheimMarketScreen((AlfheimMarketTile) tile, player.field_71071_by);
        } else if (tile instanceof AlfheimMarketAdvTile) {
            return new AlfheimMarketAdvScreen((AlfheimMarketAdvTile) tile, player.field_71071_by);
        } else if (tile instanceof IndustrialAgglomerationFactoryTile) {
            return new IAFactoryScreen((IndustrialAgglomerationFactoryTile) tile, player.field_71071_by);
        } else if (tile instanceof IndustrialAgglomerationFactoryAdvTile) {
            return new IAFactoryAdvScreen((IndustrialAgglomerationFactoryAdvTile) tile, player.field_71071_by);
        } else if (tile instanceof ManaBatteryTile) {
            return new ManaBatteryScreen((ManaBatteryTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalApothecaryTile) {
            return new MechanicalApothecaryScreen((MechanicalApothecaryTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalBreweryTile) {
            return new MechanicalBreweryScreen((MechanicalBreweryTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalDaisyTile) {
            return new MechanicalDaisyScreen((MechanicalDaisyTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalManaPoolTile) {
            return new MechanicalManaPoolScreen((MechanicalManaPoolTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalManaPoolAdvTile) {
            return new MechanicalManaPoolAdvScreen((MechanicalManaPoolAdvTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalRunicAltarTile) {
            return new MechanicalRunicAltarScreen((MechanicalRunicAltarTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalRunicAltarAdvTile) {
            return new MechanicalRunicAltarAdvScreen((MechanicalRunicAltarAdvTile) tile, player.field_71071_by);
        } else {
            // Returned when the position holds no tile or a tile type without a screen.
            return null;
        }
    }
}
