/*
 * Shared drawing and input for machine screens. Subclasses set rect in initGui and call
 * drawDefaultGuiBackgroundLayer from their background pass. That method paints the texture, the
 * no-recipe mark when the tile has no valid recipe, and a mana bar scaled by the overridable
 * getCurrentMana. Only screens that also implement IHandlerNEI use rect: hovering it shows a
 * tooltip, and clicking it opens NEI's list for getRecipeOutputID.
 */
package de.zaldeza.botanicalmachinery.api.screen;

import codechicken.nei.recipe.GuiCraftingRecipe;

import de.zaldeza.botanicalmachinery.api.container.BaseContainer;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.client.screen.IHandlerNEI;

import java.awt.Rectangle;
import java.util.Collections;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * Screen base of every machine: background, mana bar, no-recipe mark and the NEI recipe area.
 */
public abstract class BaseScreen<C extends BaseContainer> extends GuiContainer {

    protected final C container;
    // The recipe area, set by the screens in initGui.
    protected Rectangle rect;
    // Drawn from the GUI texture below its background: the empty bar at v = ySize, the full one under it.
    protected final Rectangle manaBar = new Rectangle(37, 70, 102, 5);

    public BaseScreen(C container) {
        super(container);
        this.container = container;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // The instanceof test comes first, so screens without NEI support never read rect, which
        // can stay null.
        if (this instanceof IHandlerNEI && this.rect.contains(mouseX, mouseY)) {
            ((IHandlerNEI) this).drawToolTip(mouseX, mouseY, Collections.singletonList(StatCollector.func_74838_a("botanicalmachinery.recipes")));
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int button) {
        // A click inside the area is consumed and not passed on, so slots beneath it get no click.
        if (this instanceof IHandlerNEI && this.rect.contains(mouseX, mouseY)) {
            GuiCraftingRecipe.openRecipeGui(((IHandlerNEI) this).getRecipeOutputID());
        } else {
            super.func_73864_a(mouseX, mouseY, button);
        }
    }

    protected void drawDefaultGuiBackgroundLayer(ResourceLocation texture, int x, int y) {
        GL11.glColor4f(1F, 1F, 1F, 1F);
        this.field_146297_k.field_71446_o.func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

        BaseTile tile = this.container.getTile();
        if (!tile.hasValidRecipe()) {
            // The mark comes from the texture just right of the background, 16 px down, and is 14
            // by 13. x and y place it relative to the screen corner.
            this.func_73729_b(this.field_147003_i + x, this.field_147009_r + y, this.field_146999_f, 16, 14, 13);
        }

        // A cap of 0 hides the bar and also keeps the division below from dividing by zero.
        if (tile.getManaCap() > 0) {
            int left = this.field_147003_i + this.manaBar.x;
            int top = this.field_147009_r + this.manaBar.y;
            // Example: 25000 of 100000 mana gives 102 * 25000 / 100000 = 25 px. The long product
            // avoids int overflow for large mana, and the min holds overfull tiles at 102 px.
            int filled = (int) ((long) this.manaBar.width * Math.min(this.getCurrentMana(), tile.getManaCap()) / tile.getManaCap());
            this.func_73729_b(left, top, 0, this.field_147000_g, this.manaBar.width, this.manaBar.height);
            this.func_73729_b(left, top, 0, this.field_147000_g + this.manaBar.height, filled, this.manaBar.height);
        }
    }

    public int getCurrentMana() {
        return this.container.getTile().getCurrentMana();
    }
}
