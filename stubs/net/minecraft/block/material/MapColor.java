// Stand-in for Minecraft 1.7.10's MapColor (stubs/): a map colour index and RGB value.
package net.minecraft.block.material;

public class MapColor {

    public static final MapColor field_151653_I = new MapColor(33, 0x00D93A);

    public final int field_76290_q;
    public final int field_76291_p;

    public MapColor(int index, int color) {
        field_76290_q = index;
        field_76291_p = color;
    }
}
