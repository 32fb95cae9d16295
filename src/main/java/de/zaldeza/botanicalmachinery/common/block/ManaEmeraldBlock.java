/*
 * Plain decorative storage block that is mined with a pickaxe at harvest level 3, with fixed
 * strength values of 5.0 and 6.0, a texture, a sound type and a fixed map colour.
 */
package de.zaldeza.botanicalmachinery.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class ManaEmeraldBlock extends Block {
    public ManaEmeraldBlock() {
        super(Material.field_151573_f);

        this.func_149658_d("botanicalmachinery:mana_emerald");
        this.setHarvestLevel("pickaxe", 3);
        this.func_149711_c(5.0F);
        this.func_149752_b(6.0F);
        this.func_149672_a(field_149777_j);
    }

    @Override
    public MapColor func_149728_f(int meta) {
        return MapColor.field_151653_I;
    }
}
