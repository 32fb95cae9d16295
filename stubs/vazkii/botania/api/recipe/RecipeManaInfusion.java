// Stand-in for Botania's RecipeManaInfusion (stubs/), with MetaBotania's meta flag: output, input, mana, catalyst flags.
package vazkii.botania.api.recipe;

import net.minecraft.item.ItemStack;

import su.metalabs.metabotania.blocks.IRecipeInfusion;

/**
 * Holds an infusion's input, output and mana cost, plus three catalyst flags that stay false until
 * a setter runs; matching goes through RecipePetals.fits.
 */
public class RecipeManaInfusion implements IRecipeInfusion {

    private final ItemStack output;
    private final Object input;
    private final int mana;
    private boolean alchemy, conjuration, meta;

    public RecipeManaInfusion(ItemStack output, Object input, int mana) {
        this.output = output;
        this.input = input;
        this.mana = mana;
    }

    public boolean matches(ItemStack stack) {
        return RecipePetals.fits(input, stack);
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getManaToConsume() {
        return mana;
    }

    public boolean isAlchemy() {
        return alchemy;
    }

    public void setAlchemy(boolean alchemy) {
        this.alchemy = alchemy;
    }

    public boolean isConjuration() {
        return conjuration;
    }

    public void setConjuration(boolean conjuration) {
        this.conjuration = conjuration;
    }

    @Override
    public boolean isMeta() {
        return meta;
    }

    public void setMeta(boolean meta) {
        this.meta = meta;
    }
}
