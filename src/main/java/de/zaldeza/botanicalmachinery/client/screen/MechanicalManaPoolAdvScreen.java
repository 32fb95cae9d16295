/*
 * Client screen for the advanced mechanical mana pool. It wraps a MechanicalManaPoolAdvContainer
 * built from the tile and the player inventory, and draws the background plus a rotating catalyst
 * hint. It also answers the IHandlerNEI queries: recipe area, recipe id, tooltip drawing and
 * current mana. The recipe rectangle is built only in func_73866_w_, after the superclass call,
 * and getRectangleRecipe hands back that same object.
 */
package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalManaPoolAdvContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class MechanicalManaPoolAdvScreen extends BaseScreen<MechanicalManaPoolAdvContainer> implements IHandlerNEI {
    public MechanicalManaPoolAdvScreen(MechanicalManaPoolAdvTile tile, InventoryPlayer inventoryPlayer) {
        super(new MechanicalManaPoolAdvContainer(tile, inventoryPlayer));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // A 22x15 area offset (77, 36) from field_147003_i and field_147009_r. It is rebuilt on
        // every func_73866_w_ call, so it follows whatever those fields hold after the superclass
        // has run.
        this.rect = new Rectangle(this.field_147003_i + 77, this.field_147009_r + 36, 22, 15);
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        this.drawDefaultGuiBackgroundLayer(LibResources.MECHANICAL_MANA_ADV_POOL_GUI, 81, 37);

        MechanicalManaPoolAdvTile tile = this.container.getTile();
        // Slot 0 empty means a catalyst is drawn at (53, 47) as a hint of what belongs there. The
        // field_146297_k check guards the render call, which dereferences it.
        if (tile.getInventory().func_70301_a(0) == null && this.field_146297_k != null) {
            List<ItemStack> items = MechanicalManaPoolAdvTile.CATALYSTS;

            // Advances one entry every 20 ticks. With ticksInGame 130 and 3 catalysts: 130 / 20 =
            // 6, then 6 % 3 = 0. Math.abs keeps the index non-negative if the tick count goes
            // negative. CATALYSTS must be non-empty, or % throws ArithmeticException.
            int index = Math.abs(ClientTickHandler.ticksInGame / 20) % items.size();
            RenderItem.getInstance().func_77015_a(this.field_146289_q, this.field_146297_k.field_71446_o, items.get(index), this.field_147003_i + 53, this.field_147009_r + 47);
        }
    }

    @Override
    public Rectangle getRectangleRecipe() {
        return this.rect;
    }

    @Override
    public String getRecipeOutputID() {
        return "botania.manaPool";
    }

    @Override
    public void drawToolTip(int x, int y, List list) {
        this.drawHoveringText(list, x, y, Minecraft.func_71410_x().field_71466_p);
    }

    /**
     * Mana shown to the handler comes from the tile's getManaWithAsgard, not from a plain mana
     * getter.
     */
    @Override
    public int getCurrentMana() {
        return this.container.getTile().getManaWithAsgard();
    }
}
