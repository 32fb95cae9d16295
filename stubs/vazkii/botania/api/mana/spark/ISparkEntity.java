// Stand-in for Botania's ISparkEntity (stubs/): a spark and the tile it sits on.
package vazkii.botania.api.mana.spark;

public interface ISparkEntity {

    ISparkAttachable getAttachedTile();
}
