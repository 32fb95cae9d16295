// Stand-in for Botania's RecipePureDaisy (stubs/): an input (Block or ore-dictionary name) and an output block and meta.
package vazkii.botania.api.recipe;

import net.minecraft.block.Block;

public class RecipePureDaisy {

    private final Object input;
    private final Block output;
    private final int outputMeta;

    public RecipePureDaisy(Object input, Block output, int outputMeta) {
        this.input = input;
        this.output = output;
        this.outputMeta = outputMeta;
    }

    public Object getInput() {
        return input;
    }

    public Block getOutput() {
        return output;
    }

    public int getOutputMeta() {
        return outputMeta;
    }
}
