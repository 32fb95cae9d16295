// Stand-in for Botania's mod class (stubs/): its proxy, whose wispFX draws nothing here.
package vazkii.botania.common;

import net.minecraft.world.World;

public class Botania {

    public static final Botania proxy = new Botania();

    public void wispFX(World world, double x, double y, double z, float r, float g, float b, float size, float motionX, float motionY, float motionZ) {
    }
}
