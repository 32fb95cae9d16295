// Stand-in for Minecraft 1.7.10's MapColor (stubs/): a map colour.
package net.minecraft.block.material;

public class MapColor {

    public static final MapColor field_151653_I = new MapColor();
}
