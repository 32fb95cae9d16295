package de.zaldeza.botanicalmachinery.api.container;

import de.zaldeza.botanicalmachinery.api.tile.BaseTile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class BaseContainer<T extends BaseTile> extends Container {

    private final T tile;
    private final InventoryPlayer inventoryPlayer;

    public BaseContainer(T tile, InventoryPlayer inventoryPlayer) {
        this.tile = tile;
        this.inventoryPlayer = inventoryPlayer;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {
        ItemStack transferedStack = null;
        Slot slot = (Slot) this.field_75151_b.get(slotId);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            transferedStack = stackInSlot.func_77946_l();


                if (slotId < tile.getInventory().func_70302_i_()) {
                    if (!this.func_75135_a(stackInSlot, tile.getInventory().func_70302_i_(), this.field_75151_b.size(), true)) {
                        return null;
                    }
                } else if (!this.func_75135_a(stackInSlot, 0,tile.getInventory().func_70302_i_() - 1, false)) {
                    return null;
                }

            if (stackInSlot.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            if (!tile.func_145831_w().field_72995_K) {
                this.func_75142_b();
            }
        }

        return transferedStack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.tile.getInventory().func_70300_a(player);
    }

    public void bindPlayerInv(int offsetX, int offsetY) {
        int insideOffsetY = (offsetX -  9 * 18) / 2;

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.func_75146_a(new Slot(inventoryPlayer, column + row * 9 + 9, insideOffsetY + column * 18, offsetY - 82 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            this.func_75146_a(new Slot(inventoryPlayer, column, insideOffsetY + column * 18, offsetY - 24));
        }
    }

    public T getTile() {
        return tile;
    }

    public InventoryPlayer getInventoryPlayer() {
        return inventoryPlayer;
    }

}
