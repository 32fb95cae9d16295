/*
 * Runs a mana infusion machine that turns the item in slot 1, with an optional catalyst in slot 0,
 * into the recipe output in slot 2, paid for with the tile's stored mana. Each server tick,
 * getMatchingRecipe resolves a recipe from slots 1 and 0, and while one exists a cooldown counts
 * down. At zero, operate checks the mana and the room in slot 2. It then takes one input item and
 * the mana, adds the result and restarts the cooldown. Slot validation and hasValidRecipe reuse
 * the same recipe lookup.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.StackHelper;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.ArrayUtils;

import su.metalabs.metabotania.blocks.IRecipeInfusion;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.common.block.ModBlocks;

public class MechanicalManaPoolTile extends BaseTile {
    /**
     * The stacks that catalyst slot 0 accepts, compared through StackHelper.containsIn.
     */
    public static final List<ItemStack> CATALYSTS = Arrays.asList(
        new ItemStack(ModBlocks.alchemyCatalyst),
        new ItemStack(ModBlocks.conjurationCatalyst),
        new ItemStack(ModBlocks.manaVoid)
    );

    private final BaseInventory inventory = new TileInventory(this, "mechanical_mana_pool", 3,
        slot -> this.markDispatchable(), this::isValidStack);

    /**
     * Ticks left before the next craft; it only counts down while a recipe matches and is reset to
     * the configured multiplier after each successful craft.
     */
    private int cooldown;

    public MechanicalManaPoolTile() {
        super(ServerConfig.capacityManaPool);
        this.cooldown = ServerConfig.multiplierManaPool;

        // 0 -> catalyst
        // 1 -> input
        // 2 -> output
        this.inventory.setOutputSlots(2);
        this.inventory.setInputSlots(1);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();

        if (!this.field_145850_b.field_72995_K) {
            RecipeManaInfusion recipe = this.getMatchingRecipe(this.func_70301_a(1), this.func_70301_a(0));
            if (recipe != null) {
                // If operate leaves early for lack of mana or room, the cooldown stays at 0 and
                // the craft is retried every tick.
                if (this.cooldown > 0) {
                    this.cooldown--;
                } else {
                    this.operate(recipe);
                }
            }
        }
    }

    private void operate(RecipeManaInfusion recipe) {
        int mana = recipe.getManaToConsume();
        ItemStack output = this.func_70301_a(2);
        ItemStack result = recipe.getOutput().func_77946_l();
        // Bails out unless the tile holds the recipe's mana and slot 2 is empty or holds the same
        // item with room: with 60 in a 64-size stack a 4-item result fits (64), with 61 it does
        // not (65).
        if (this.getCurrentMana() < mana || (output != null && (!result.func_77969_a(output) || output.field_77994_a + result.field_77994_a > output.func_77976_d())))
            return;

        // The negative amount passed to recieveMana takes the cost out of the buffer.
        this.recieveMana(-mana);
        this.inventory.changeSizeInSlot(1, -1);
        if (output != null) {
            this.inventory.changeSizeInSlot(2, result.field_77994_a);
        } else {
            // result is a copy, so the stack placed here doesn't share state with the recipe's own
            // output stack.
            this.inventory.func_70299_a(2, result);
        }
        this.func_70296_d();
        this.cooldown = ServerConfig.multiplierManaPool;
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    /**
     * False while the input has a recipe but the pool lacks its mana, or the input has no recipe.
     */
    @Override
    public boolean hasValidRecipe() {
        ItemStack stack = this.func_70301_a(1);
        RecipeManaInfusion recipe = this.getMatchingRecipe(stack, this.func_70301_a(0));
        return recipe != null ? recipe.getManaToConsume() <= this.getCurrentMana() : stack == null;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        if (slot == 0)
            return StackHelper.containsIn(CATALYSTS, stack);

        if (slot == 1)
            return this.getMatchingRecipe(stack, this.func_70301_a(0)) != null;

        // Slot 2 has no item rule here; side insertion into it is already blocked by
        // func_102007_a.
        return true;
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    @Override
    public boolean func_102007_a(int slotId, ItemStack stack, int side) {
        // Side insertion needs the base check and an input slot, so automation can feed only slot
        // 1, never the catalyst or output slot.
        return super.func_102007_a(slotId, stack, side) && ArrayUtils.contains(this.inventory.getInputSlots(), slotId);
    }

    @Override
    public boolean isFull() {
        // With a mana void in the catalyst slot the tile never reports full.
        return !this.hasVoid() && super.isFull();
    }

    private boolean hasVoid() {
        ItemStack stack = this.func_70301_a(0);
        return stack != null && stack.func_77973_b() == Item.func_150898_a(ModBlocks.manaVoid);
    }

    private RecipeManaInfusion getMatchingRecipe(ItemStack stack, ItemStack cat) {
        if (stack == null) return null;

        RecipeManaInfusion plain = null;
        for (RecipeManaInfusion recipe : BotaniaAPI.manaInfusionRecipes) {
            if (recipe.matches(stack)) {
                // Catalyst recipes (alchemy, conjuration or meta) return at once when the catalyst
                // matches, so they beat a plain recipe for the same input whatever the registry
                // order. The first plain match is used only if no catalyst recipe applies; with
                // slot 0 empty, only plain recipes can result.
                if (recipe.isAlchemy() || recipe.isConjuration() || ((IRecipeInfusion) recipe).isMeta()) {
                    if (cat != null && StackHelper.hasCatalyst(recipe, cat))
                        return recipe;
                } else if (plain == null) {
                    plain = recipe;
                }
            }
        }
        return plain;
    }
}
