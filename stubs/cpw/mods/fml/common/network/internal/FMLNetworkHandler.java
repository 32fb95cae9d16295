// Stand-in for FML's FMLNetworkHandler (stubs/): opens a mod GUI, server container and client screen.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    private static int windowId;

    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        int window = 0;
        if (!world.field_72995_K) {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container == null) {
                return;
            }
            // One counter shared by all players, cycling 1 to 100; vanilla keeps the window id per
            // player.
            window = windowId = windowId % 100 + 1;
            container.field_75152_c = window;
            player.field_71070_bA = container;
        }
        // No packet is sent; the client screen opens in this same process, unlike FML.
        Minecraft mc = FMLCommonHandler.instance().getSide() == Side.CLIENT ? Minecraft.func_71410_x() : null;
        if (mc == null) {
            return;
        }
        EntityPlayer clientPlayer = mc.field_71439_g != null ? mc.field_71439_g : player;
        World clientWorld = mc.field_71441_e != null ? mc.field_71441_e : world;
        GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, clientPlayer, clientWorld, x, y, z);
        if (screen != null) {
            if (screen instanceof GuiContainer gui && window != 0) {
                gui.field_147002_h.field_75152_c = window;
            }
            mc.func_147108_a(screen);
        }
    }
}
