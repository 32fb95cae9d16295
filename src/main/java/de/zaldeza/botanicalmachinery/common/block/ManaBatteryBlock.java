/*
 * Mana battery block in two variants. Each instance holds a fixed Variant that picks one half of
 * an eight-entry icon table registered on the client. The per-side lookup func_149691_a maps the
 * top, bottom and remaining sides to icons, and the world-aware func_149673_e consults the tile's
 * current mana for the remaining sides and otherwise defers to the superclass.
 */
package de.zaldeza.botanicalmachinery.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.block.BaseBlock;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class ManaBatteryBlock extends BaseBlock<ManaBatteryTile> {
    private final Variant variant;
    /**
     * Icons 0–3 belong to CREATIVE and 4–7 to NORMAL, each group ordered top, side, side while
     * holding mana, bottom.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] icons;

    public ManaBatteryBlock(Variant variant) {
        super(ManaBatteryTile.class, true);

        this.variant = variant;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister register) {
        this.icons = new IIcon[8];
        this.icons[0] = register.func_94245_a("botanicalmachinery:mana_battery_creative_top");
        this.icons[1] = register.func_94245_a("botanicalmachinery:mana_battery_creative_side");
        // Slots 2 and 6 reuse the side texture, so the mana branch of func_149673_e shows the same
        // image as an empty side. Registering a separate texture here changes that.
        this.icons[2] = this.icons[1];
        this.icons[3] = register.func_94245_a("botanicalmachinery:mana_battery_creative_bottom");
        this.icons[4] = register.func_94245_a("botanicalmachinery:mana_battery_top");
        this.icons[5] = register.func_94245_a("botanicalmachinery:mana_battery_side");
        this.icons[6] = this.icons[5];
        this.icons[7] = register.func_94245_a("botanicalmachinery:mana_battery_bottom");
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        // Assumes a BaseTile at this position; any other tile type fails the cast.
        BaseTile tile = (BaseTile) world.func_147438_o(x, y, z);

        // Only sides other than 0 and 1 react to mana. For example, NORMAL on side 3 with 100 mana
        // gives shift 4, so icons[6] is returned.
        if (tile.getCurrentMana() > 0 && side != 0 && side != 1) {
            int creativeShift = this.variant != Variant.CREATIVE ? 4 : 0;
            return this.icons[2 + creativeShift];
        } else {
            return super.func_149673_e(world, x, y, z, side);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Examples: CREATIVE side 0 gives icons[3]; NORMAL side 1 gives icons[4]; NORMAL side 5
        // gives icons[5].
        int creativeShift = this.variant != Variant.CREATIVE ? 4 : 0;
        if (side == 1) {
            return this.icons[creativeShift];
        } else {
            return side == 0 ? this.icons[3 + creativeShift] : this.icons[1 + creativeShift];
        }
    }

    public Variant getVariant() {
        return this.variant;
    }

    public enum Variant {
        CREATIVE,
        NORMAL
    }
}
