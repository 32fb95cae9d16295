// Stand-in for Minecraft 1.7.10's EntityLivingBase (stubs/): a living entity holding an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {

    public EntityLivingBase(World world) {
        super(world);
    }

    public abstract ItemStack func_70694_bm();
}
