// Stand-in for Botania's SparkHelper (stubs/): the sparks in the world's entity list around a position.
package vazkii.botania.api.mana.spark;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Collects spark entities within 12 blocks of the point on each axis.
 */
public final class SparkHelper {

    public static final int SPARK_SCAN_RANGE = 12;

    public static List<ISparkEntity> getSparksAround(World world, double x, double y, double z) {
        List<ISparkEntity> sparks = new ArrayList<>();
        for (Object o : world.field_72996_f) {
            if (o instanceof ISparkEntity) {
                Entity e = (Entity) o;
                if (Math.abs(e.field_70165_t - x) <= SPARK_SCAN_RANGE && Math.abs(e.field_70163_u - y) <= SPARK_SCAN_RANGE
                        && Math.abs(e.field_70161_v - z) <= SPARK_SCAN_RANGE)
                    sparks.add((ISparkEntity) o);
            }
        }
        return sparks;
    }
}
