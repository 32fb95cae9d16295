// Stand-in for Minecraft 1.7.10's FontRenderer (stubs/): text drawing, draws nothing; 6 px per character.
package net.minecraft.client.gui;

public class FontRenderer {

    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int color) {
        return x + func_78256_a(text) + 1;
    }

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}
