// Stand-in for Botania's TilePool (stubs/): a mana pool holding up to 1000000 mana that sparks attach to.
package vazkii.botania.common.block.tile.mana;

import net.minecraft.tileentity.TileEntity;

import vazkii.botania.api.mana.spark.ISparkAttachable;

public class TilePool extends TileEntity implements ISparkAttachable {

    public static final int MAX_MANA = 1000000;

    private int mana;

    @Override
    public int getCurrentMana() {
        return mana;
    }

    @Override
    public void recieveMana(int mana) {
        this.mana = Math.max(0, Math.min(this.mana + mana, MAX_MANA));
    }
}
