// Stand-in for Minecraft 1.7.10's PlayerControllerMP (stubs/): sends GUI button clicks to the (integrated) server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerControllerMP {

    private final Minecraft mc;

    public PlayerControllerMP(Minecraft mc) {
        this.mc = mc;
    }

    /** The open container with this window id gets enchantItem(player, id). */
    public void func_78756_a(int windowId, int id) {
        EntityPlayer player = mc.field_71439_g;
        if (player != null && player.field_71070_bA != null && player.field_71070_bA.field_75152_c == windowId) {
            player.field_71070_bA.func_75140_a(player, id);
        }
    }
}
