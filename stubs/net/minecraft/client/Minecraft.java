// Stand-in for Minecraft 1.7.10's Minecraft (stubs/): the client; a hidden GLFW window gives a real GL context.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {

    private static Minecraft instance;

    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public PlayerControllerMP field_71442_b = new PlayerControllerMP(this);
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public int field_71443_c = 854;
    public int field_71440_d = 480;

    public Minecraft() {
        if (!GLFW.glfwInit()) {
            throw new IllegalStateException("GLFW cannot start (no display?)");
        }
        GLFW.glfwDefaultWindowHints();
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(field_71443_c, field_71440_d, "Minecraft 1.7.10", 0, 0);
        if (window == 0) {
            throw new IllegalStateException("GLFW cannot open a window");
        }
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows the screen (null closes it), sized to the scaled resolution. */
    public void func_147108_a(GuiScreen screen) {
        // The game also closes the old screen and turns a null screen with no world into the main
        // menu; this stub just stores it.
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    public void func_71407_l() {
        // The game updates the screen, input and world between these two events; here nothing runs
        // between them.
        FMLCommonHandler.instance().onPreClientTick();
        FMLCommonHandler.instance().onPostClientTick();
    }
}
