/*
 * Builds the server-side container for a machine GUI: getServerGuiElement reads the tile entity at
 * the given coordinates and pairs it with the container class made for that tile type, together
 * with the player's inventory. The id argument is never consulted, so the tile's runtime type
 * alone decides which container is built. A position holding none of the twelve listed tile types
 * yields null.
 */
package de.zaldeza.botanicalmachinery.server;

import de.zaldeza.botanicalmachinery.common.Proxy;
import de.zaldeza.botanicalmachinery.common.container.AlfheimMarketAdvContainer;
import de.zaldeza.botanicalmachinery.common.container.AlfheimMarketContainer;
import de.zaldeza.botanicalmachinery.common.container.IAFactoryAdvContainer;
import de.zaldeza.botanicalmachinery.common.container.IAFactoryContainer;
import de.zaldeza.botanicalmachinery.common.container.ManaBatteryContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalApothecaryContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalBreweryContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalDaisyContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalManaPoolAdvContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalManaPoolContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalRunicAltarAdvContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalRunicAltarContainer;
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

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ServerProxy implements Proxy {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // If this lookup returns null, every instanceof test below fails and the method falls
        // through to null.
        TileEntity tile = world.func_147438_o(x, y, z);
        // Tests run in order and the first match wins, so if a listed tile class ever extended one
        // listed earlier, the earlier container would be built; base and Adv tiles each have their
        // own branch.
        if (tile instanceof AlfheimMarketTile) {
            // Each container receives the tile cast to its exact class and the opening player's
            // field_71071_by inventory.
            return new AlfheimMarketContainer((AlfheimMarketTile) tile, player.field_71071_by);
        } else if (tile instanceof AlfheimMarketAdvTile) {
            return new AlfheimMarketAdvContainer((AlfheimMarketAdvTile) tile, player.field_71071_by);
        } else if (tile instanceof IndustrialAgglomerationFactoryTile) {
            return new IAFactoryContainer((IndustrialAgglomerationFactoryTile) tile, player.field_71071_by);
        } else if (tile instanceof IndustrialAgglomerationFactoryAdvTile) {
            return new IAFactoryAdvContainer((IndustrialAgglomerationFactoryAdvTile) tile, player.field_71071_by);
        } else if (tile instanceof ManaBatteryTile) {
            return new ManaBatteryContainer((ManaBatteryTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalApothecaryTile) {
            return new MechanicalApothecaryContainer((MechanicalApothecaryTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalBreweryTile) {
            return new MechanicalBreweryContainer((MechanicalBreweryTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalDaisyTile) {
            return new MechanicalDaisyContainer((MechanicalDaisyTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalManaPoolTile) {
            return new MechanicalManaPoolContainer((MechanicalManaPoolTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalManaPoolAdvTile) {
            return new MechanicalManaPoolAdvContainer((MechanicalManaPoolAdvTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalRunicAltarTile) {
            return new MechanicalRunicAltarContainer((MechanicalRunicAltarTile) tile, player.field_71071_by);
        } else if (tile instanceof MechanicalRunicAltarAdvTile) {
            return new MechanicalRunicAltarAdvContainer((MechanicalRunicAltarAdvTile) tile, player.field_71071_by);
        } else {
            // Tiles without a machine container get nothing here.
            return null;
        }
    }
}
