// Stand-in for Minecraft 1.7.10's ScaledResolution (stubs/): GUI size at the largest scale that keeps 320x240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

    private int scale = 1;
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc, int width, int height) {
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
            scale++;
        }
        this.width = width / scale;
        this.height = height / scale;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
