// Stand-in for Botania's ModBlocks (stubs/): the blocks the mod names; the mana pool makes a TilePool.
package vazkii.botania.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import vazkii.botania.common.block.tile.mana.TilePool;

/**
 * Every block but the pool is a plain stone Block with only a name, so none has the behaviour of
 * Botania's own block classes.
 */
public final class ModBlocks {

    public static final Block livingrock = block("livingrock");
    public static final Block livingwood = block("livingwood");
    public static final Block dreamwood = block("dreamwood");
    public static final Block alfPortal = block("alfheimPortal");
    public static final Block terraPlate = block("terraPlate");
    public static final Block altar = block("altar");
    public static final Block brewery = block("brewery");
    public static final Block floatingSpecialFlower = block("floatingSpecialFlower");
    public static final Block alchemyCatalyst = block("alchemyCatalyst");
    public static final Block conjurationCatalyst = block("conjurationCatalyst");
    public static final Block runeAltar = block("runeAltar");
    public static final Block manaVoid = block("manaVoid");
    public static final Block pool = new BlockContainer(Material.field_151576_e) {
        @Override
        public TileEntity func_149915_a(World world, int meta) {
            return new TilePool();
        }
    }.func_149663_c("pool");

    private static Block block(String name) {
        return new Block(Material.field_151576_e).func_149663_c(name);
    }
}
