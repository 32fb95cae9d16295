// Stand-in for Botania's ISparkAttachable (stubs/), with the IManaReceiver/IManaBlock members it inherits.
package vazkii.botania.api.mana.spark;

import net.minecraft.item.ItemStack;

public interface ISparkAttachable {

    int getCurrentMana();

    boolean isFull();

    void recieveMana(int mana);

    boolean canRecieveManaFromBursts();

    boolean canAttachSpark(ItemStack stack);

    void attachSpark(ISparkEntity entity);

    int getAvailableSpaceForMana();

    ISparkEntity getAttachedSpark();

    boolean areIncomingTranfersDone();
}
