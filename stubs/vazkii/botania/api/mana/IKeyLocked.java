// Stand-in for Botania's IKeyLocked (stubs/): a tile with input and output keys.
package vazkii.botania.api.mana;

public interface IKeyLocked {

    String getInputKey();

    String getOutputKey();
}
