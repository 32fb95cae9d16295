// Stand-in for Minecraft 1.7.10's FontRenderer (stubs/): text drawing, draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
}
