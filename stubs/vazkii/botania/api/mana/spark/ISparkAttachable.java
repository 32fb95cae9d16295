// Stand-in for Botania's ISparkAttachable (stubs/), with the IManaReceiver/IManaBlock members it inherits.
package vazkii.botania.api.mana.spark;

public interface ISparkAttachable {

    int getCurrentMana();

    void recieveMana(int mana);
}
