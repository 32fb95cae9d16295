// Stand-in for MetaBotania's IRecipeInfusion (stubs/): a mana infusion recipe that may need the meta infusion catalyst.
package su.metalabs.metabotania.blocks;

public interface IRecipeInfusion {

    boolean isMeta();
}
