/*
 * A 20x20 toggle button drawn from the mana battery GUI texture. Each accepted click calls the
 * listener, then flips the boolean state, and the next draw uses the state to pick which texture
 * row to show.
 */
package de.zaldeza.botanicalmachinery.api.screen.widget;

import de.zaldeza.botanicalmachinery.common.helper.LibResources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class LockButton extends GuiButton {

    public boolean state;
    private final ClickListener clickEvent;

    public LockButton(int x, int y, boolean state, ClickListener clickEvent) {
        super(0, x, y, 20, 20, "");
        this.state = state;
        this.clickEvent = clickEvent;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            mc.field_71446_o.func_110577_a(LibResources.MANA_BATTERY_GUI);
            // The hover test leaves out the left and top edges and includes the right and bottom
            // ones. For example, with x=10 and width 20, mouseX 10 misses and mouseX 30 hits.
            this.field_146123_n = mouseX > this.field_146128_h && mouseX <= this.field_146128_h + this.field_146120_f && mouseY > this.field_146129_i && mouseY <= this.field_146129_i + this.field_146121_g;
            // The u offset moves one button width to the right while hovered. The v row is 186
            // when state is true and 166 otherwise.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, this.field_146123_n ? this.field_146120_f : 0, this.state ? 186 : 166, this.field_146120_f, this.field_146121_g);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            // The listener runs before the flip, so it sees the state from before the click.
            this.clickEvent.onClick(mouseX, mouseY);
            this.state = !this.state;
            return true;
        } else return false;
    }

    @FunctionalInterface
    public interface ClickListener {
        void onClick(int mouseX, int mouseY);
    }
}
