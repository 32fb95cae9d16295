/*
 * Side proxy contract whose default methods drive mod startup. In pre, it registers content,
 * registers this proxy as the GUI handler for the mod instance and sets up networking. init does
 * nothing by default, and loadComplete first collects crops and then registers recipes. Both GUI
 * factory methods return null unless an implementation overrides them, so no screen or container
 * opens by default.
 */
package de.zaldeza.botanicalmachinery.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLLoadCompleteEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.BotanicalMachinery;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.handler.NetworkHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface Proxy extends IGuiHandler {
    default void pre(FMLPreInitializationEvent e) {
        Content.register();
        // The proxy itself is the IGuiHandler, so its getClientGuiElement and getServerGuiElement
        // decide which GUIs can open.
        NetworkRegistry.INSTANCE.registerGuiHandler(BotanicalMachinery.instance, this);
        NetworkHandler.register();
    }

    default void init(FMLInitializationEvent e) {
    }

    /**
     * Load completion fires after every mod has finished initialising. findAllCrops runs here
     * before registerRecipes.
     */
    default void loadComplete(FMLLoadCompleteEvent e) {
        Content.findAllCrops();
        Content.registerRecipes();
    }

    @SideOnly(Side.CLIENT)
    @Override
    default Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    default Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }
}
