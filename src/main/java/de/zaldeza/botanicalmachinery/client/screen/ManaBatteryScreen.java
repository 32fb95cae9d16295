package de.zaldeza.botanicalmachinery.client.screen;

import de.zaldeza.botanicalmachinery.api.screen.BaseScreen;
import de.zaldeza.botanicalmachinery.api.screen.widget.LockButton;
import de.zaldeza.botanicalmachinery.common.container.ManaBatteryContainer;
import de.zaldeza.botanicalmachinery.common.helper.LibResources;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;

import net.minecraft.entity.player.InventoryPlayer;

public class ManaBatteryScreen extends BaseScreen<ManaBatteryContainer> {
    public ManaBatteryScreen(ManaBatteryTile tile, InventoryPlayer inventoryPlayer) {
        super(new ManaBatteryContainer(tile, inventoryPlayer));
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // One lock under each slot. A click toggles it in the container through enchant-item ids
        // 0 and 1, and the button flips its own state to show it.
        ManaBatteryTile tile = this.container.getTile();
        this.field_146292_n.add(new LockButton(this.field_147003_i + 51, this.field_147009_r + 45, tile.isSlot1Locked(),
            (mouseX, mouseY) -> this.field_146297_k.field_71442_b.func_78756_a(this.field_147002_h.field_75152_c, 0)));
        this.field_146292_n.add(new LockButton(this.field_147003_i + 105, this.field_147009_r + 45, tile.isSlot2Locked(),
            (mouseX, mouseY) -> this.field_146297_k.field_71442_b.func_78756_a(this.field_147002_h.field_75152_c, 1)));
    }

    protected void func_146976_a(float deltaTick, int mouseX, int mouseY) {
        // The battery always has a valid recipe, so no no-recipe mark is drawn.
        this.drawDefaultGuiBackgroundLayer(LibResources.MANA_BATTERY_GUI, 0, 0);
    }
}
