// Stand-in for Botania's TilePool (stubs/): a mana pool holding up to 1000000 mana that sparks attach to.
package vazkii.botania.common.block.tile.mana;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;

public class TilePool extends TileEntity implements ISparkAttachable {

    public static final int MAX_MANA = 1000000;

    private int mana;

    @Override
    public int getCurrentMana() {
        return mana;
    }

    @Override
    public boolean isFull() {
        return mana >= MAX_MANA;
    }

    @Override
    public void recieveMana(int mana) {
        this.mana = Math.max(0, Math.min(this.mana + mana, MAX_MANA));
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return true;
    }

    @Override
    public boolean canAttachSpark(ItemStack stack) {
        return true;
    }

    @Override
    public void attachSpark(ISparkEntity entity) {
    }

    @Override
    public int getAvailableSpaceForMana() {
        return MAX_MANA - mana;
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return false;
    }
}
