// Stand-in for Minecraft 1.7.10's Entity (stubs/): position, motion, world, per-tick update, death.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public boolean field_70128_L;

    public Entity(World world) {
        field_70170_p = world;
    }

    /**
     * Only the coordinates change here, while the game's version also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Called by the world every tick. */
    public void func_70071_h_() {
    }

    public void func_70106_y() {
        field_70128_L = true;
    }
}
