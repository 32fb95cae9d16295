// Stand-in for Botania's EntitySpark (stubs/): a spark attached to the ISparkAttachable tile just below it.
package vazkii.botania.common.entity;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

public class EntitySpark extends Entity implements ISparkEntity {

    public EntitySpark(World world) {
        super(world);
    }

    @Override
    public ISparkAttachable getAttachedTile() {
        TileEntity tile = field_70170_p.func_147438_o((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u) - 1, (int) Math.floor(field_70161_v));
        return tile instanceof ISparkAttachable ? (ISparkAttachable) tile : null;
    }
}
