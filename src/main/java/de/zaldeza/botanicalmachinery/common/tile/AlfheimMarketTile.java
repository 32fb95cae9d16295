/*
 * Runs elven trades as a machine: slots 0..3 feed a Botania elven trade recipe and the result goes
 * to slot 4, paid for with mana. The inventory callback and func_70296_d raise the update flag,
 * and the next tick looks the recipe up again. Each working tick moves stored mana into progress
 * until it reaches alfheimMarketRecipeCost; then tradeOffer takes the inputs and adds the output.
 * Only progress is saved; update starts true, so the recipe is found again after loading.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import com.google.common.collect.Lists;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeElvenTrade;

public class AlfheimMarketTile extends BaseTile {

    /**
     * Divided by multiplierAlfheimMarket in getMaxManaPerTick using integer division; a multiplier
     * of 5 gives 5 mana per tick.
     */
    public static final int MAX_MANA_PER_TICK = 25;

    private int progress;
    private boolean update = true;
    private RecipeElvenTrade recipe;

    /**
     * Any slot change, whichever slot it is, marks the recipe as stale and calls markDispatchable.
     */
    private final BaseInventory inventory = new TileInventory(this, "alfheim_market", 5, slot -> {
        this.update = true;
        this.markDispatchable();
    }, this::isValidStack);

    public AlfheimMarketTile() {
        super(ServerConfig.capacityAlfheimMarket);

        this.inventory.setInputSlots(0, 1, 2, 3);
        this.inventory.setOutputSlots(4);
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();

        this.update = true;
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (this.field_145850_b.field_72995_K) return;

        if (this.update) {
            this.updateRecipe();
            this.update = false;
        }

        if (this.recipe != null && this.canTrade(this.recipe.getOutput())) {
            // The step is the smallest of stored mana, the per-tick rate and the amount still
            // missing. Example: with rate 25, 40 missing and 1000 stored, the step is 25; with 10
            // missing it is 10, so progress does not pass the cost.
            int manaTransfer = Math.min(this.getCurrentMana(), Math.min(this.getMaxManaPerTick(), this.getMaxProgress() - this.progress));
            this.progress += manaTransfer;
            this.recieveMana(-manaTransfer);
            if (this.progress >= this.getMaxProgress()) {
                this.tradeOffer();
                this.progress = 0;
                this.markDispatchable();
            }
        } else if (this.progress > 0) {
            this.progress = 0;
            this.markDispatchable();
        }
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74768_a("progress", this.progress);
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74762_e("progress");
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        return ArrayUtils.contains(this.inventory.getInputSlots(), slot);
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return ServerConfig.alfheimMarketRecipeCost;
    }

    public int getMaxManaPerTick() {
        return AlfheimMarketTile.MAX_MANA_PER_TICK / ServerConfig.multiplierAlfheimMarket;
    }

    private boolean canTrade(ItemStack result) {
        // The result fits when slot 4 is empty, or holds the same item with room for the result's
        // whole size.
        ItemStack output = this.inventory.func_70301_a(4);
        if (output == null) return true;
        if (!output.func_77969_a(result)) return false;

        return output.field_77994_a + result.field_77994_a <= output.func_77976_d();
    }

    private void tradeOffer() {
        List<ItemStack> stacks = Lists.newArrayList();
        for (int inputSlotId : this.inventory.getInputSlots()) {
            stacks.add(this.inventory.func_70301_a(inputSlotId));
        }

        List<ItemStack> left = Lists.newArrayList(stacks);
        // matches with true works on the copy left; if it fails, no slot is touched.
        if (!this.recipe.matches(left, true)) return;

        // Index i in stacks is slot i, because the input slots are 0..3 in order. A slot whose
        // stack no longer appears in left after matching gives up one item.
        for (int slotId = 0; slotId < stacks.size(); slotId++) {
            ItemStack stack = stacks.get(slotId);
            if (stack != null && !left.contains(stack)) this.inventory.changeSizeInSlot(slotId, -1);
        }

        ItemStack result = this.recipe.getOutput().func_77946_l();
        // A copy is placed, so the recipe's own output stack does not end up in the inventory.
        if (this.inventory.func_70301_a(4) == null) this.inventory.func_70299_a(4, result);
        else this.inventory.changeSizeInSlot(4, result.field_77994_a);
    }

    private void updateRecipe() {
        List<ItemStack> stacks = Lists.newArrayList(this.inventory.getStacks());
        // Index 4 of the copied list is the output slot; removing it leaves the four inputs for
        // matching.
        stacks.remove(4); // Output, we don't want this here

        this.recipe = null;
        for (RecipeElvenTrade recipe : BotaniaAPI.elvenTradeRecipes) {
            // The first recipe in Botania's list that matches wins; recipe stays null when none
            // does.
            if (recipe.matches(stacks, false)) {
                this.recipe = recipe;
                break;
            }
        }
        this.markDispatchable();
    }
}
