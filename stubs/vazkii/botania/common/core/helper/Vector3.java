// Stand-in for Botania's Vector3 (stubs/): a mutable 3D vector.
package vazkii.botania.common.core.helper;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class Vector3 {

    public double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Uses the entity's raw position; Botania's version raises y to the middle of the entity's
     * height.
     */
    public static Vector3 fromEntityCenter(Entity e) {
        return new Vector3(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    public static Vector3 fromTileEntityCenter(TileEntity e) {
        return new Vector3(e.field_145851_c + 0.5, e.field_145848_d + 0.5, e.field_145849_e + 0.5);
    }

    public Vector3 add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Vector3 sub(Vector3 v) {
        return add(-v.x, -v.y, -v.z);
    }

    public Vector3 multiply(double d) {
        x *= d;
        y *= d;
        z *= d;
        return this;
    }
}
