// Stand-in for MetaBotania's CommonProxy (stubs/): its meta infusion catalyst block.
package su.metalabs.metabotania.proxy;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class CommonProxy {

    public static Block metaInfusion = new Block(Material.field_151576_e).func_149663_c("metaInfusion");
}
