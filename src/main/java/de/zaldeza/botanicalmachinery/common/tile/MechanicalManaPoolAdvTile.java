/*
 * Runs mana-infusion recipes automatically on the server side. Each tick it matches the input in
 * slot 1 against the catalyst in slot 0. Once the cooldown reaches zero, it runs up to 64 crafts
 * in a row, paying mana and stacking results into slot 2. Changes to slot 1 recompute validRecipe,
 * which hasValidRecipe reports. An AsgardItem in slot 3 makes recipes see the full mana cap and
 * blocks mana withdrawals. A mana void catalyst clamps incoming mana to free space and keeps
 * isFull false.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import com.google.common.collect.Lists;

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
import su.metalabs.metabotania.items.AsgardItem;
import su.metalabs.metabotania.proxy.CommonProxy;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.common.block.ModBlocks;

public class MechanicalManaPoolAdvTile extends BaseTile {
    /**
     * Items accepted in the catalyst slot 0; isValidStack checks membership through
     * StackHelper.containsIn.
     */
    public static final List<ItemStack> CATALYSTS = Arrays.asList(
        new ItemStack(ModBlocks.alchemyCatalyst),
        new ItemStack(ModBlocks.conjurationCatalyst),
        new ItemStack(ModBlocks.manaVoid),
        new ItemStack(CommonProxy.metaInfusion)
    );

    private final BaseInventory inventory = new TileInventory(this, "mechanical_mana_adv_pool", 4,
        this::onSlotChanged, this::isValidStack);
    public boolean validRecipe = true;
    
    /**
     * Ticks left before the next batch. It counts down only while a recipe matches, and operate
     * resets it to ServerConfig.multiplierManaAdvPool after every successful craft.
     */
    private int cooldown;

    public MechanicalManaPoolAdvTile() {
        super(ServerConfig.capacityManaAdvPool);
        this.cooldown = ServerConfig.multiplierManaAdvPool;

        // 0 -> catalyst
        // 1 -> input
        // 2 -> output
        // 3 -> asgard item
        this.inventory.setOutputSlots(2);
        this.inventory.setInputSlots(1);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();

        // Crafting only happens when the world is not remote, so clients never change mana or
        // slots.
        if (!this.field_145850_b.field_72995_K) {
            ItemStack stack = this.func_70301_a(1);
            ItemStack catalyst = this.func_70301_a(0);

            RecipeManaInfusion recipe = this.getMatchingRecipe(stack, catalyst);
            if (recipe != null) {
                if (this.getCooldown() > 0) {
                    this.cooldown--;
                } else {
                    // A batch of at most 64 crafts, ending at the first failed operate. Each
                    // success resets the cooldown, so the next batch waits the full cooldown
                    // again.
                    for (int count = 0; count < 64; count++) {
                        if (!this.operate(recipe)) {
                            break;
                        }
                    }
                }
            }
        }
    }

    private boolean operate(RecipeManaInfusion recipe) {
        int mana = recipe.getManaToConsume();

        ItemStack output = this.func_70301_a(2);
        // Stops when affordable mana is below the cost, when slot 2 holds a different item, or
        // when the result would overflow the stack. Example: 60 of a max 64 plus a result of 8
        // gives 68, which exceeds 64, so the craft is refused.
        if (this.getManaWithAsgard() < mana || (output != null && (!recipe.getOutput().func_77969_a(output) || output.func_77976_d() < output.field_77994_a + recipe.getOutput().field_77994_a)))
            return false;

        ItemStack stack = this.func_70301_a(1);
        ItemStack catalyst = this.func_70301_a(0);
        if (stack == null)
            return false;

        // Matches again against the current slots and compares by identity, so a changed input or
        // catalyst that now selects another recipe ends the batch.
        RecipeManaInfusion check = this.getMatchingRecipe(stack, catalyst);
        if (check != null && check == recipe) {
            // With an Asgard item present, recieveMana ignores this negative amount, so crafting
            // costs nothing.
            this.recieveMana(-mana);
            this.inventory.changeSizeInSlot(1, -1);
            ItemStack result = recipe.getOutput().func_77946_l();
            // The fit was already checked above, so the else branch only places a fresh copy into
            // an empty output slot.
            if (output != null && output.field_77994_a + result.field_77994_a <= output.func_77976_d()) {
                this.inventory.changeSizeInSlot(2, result.field_77994_a);
            } else {
                this.inventory.func_70299_a(2, result);
            }
            this.func_70296_d();
            this.cooldown = ServerConfig.multiplierManaAdvPool;
            return true;
        }
        return false;
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean hasValidRecipe() {
        return this.validRecipe;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        if (slot == 0)
            return StackHelper.containsIn(CATALYSTS, stack);

        if (slot == 1)
            return this.getMatchingRecipe(stack, this.func_70301_a(0)) != null;

        return true;
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        // Automation may extract only from the output slots, i.e. slot 2.
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    @Override
    public boolean func_102007_a(int slotId, ItemStack stack, int side) {
        // On top of the parent's check, automated insertion is limited to slot 1, so slots 0 and 3
        // must be filled by hand.
        return super.func_102007_a(slotId, stack, side) && ArrayUtils.contains(this.inventory.getInputSlots(), slotId);
    }

    @Override
    public void recieveMana(int mana) {
        // Withdrawals are dropped while an Asgard item sits in slot 3; deposits still go through.
        if (mana < 0 && this.hasAsgard()) {
            return;
        }

        ItemStack stack = this.func_70301_a(0);
        // With a mana void catalyst, deposits are capped at the free space. Example: 1000 free and
        // 5000 offered adds 1000, and the rest is discarded.
        if (stack != null && stack.func_77973_b() == Item.func_150898_a(ModBlocks.manaVoid)) {
            super.recieveMana(Math.min(mana, this.getAvailableSpaceForMana()));
        } else {
            super.recieveMana(mana);
        }
    }

    @Override
    public boolean isFull() {
        ItemStack stack = this.func_70301_a(0);
        if (stack != null) {
            // A mana void catalyst makes the pool never report full, so it keeps accepting mana.
            return stack.func_77973_b() != Item.func_150898_a(ModBlocks.manaVoid) && super.isFull();
        }

        return super.isFull();
    }

    public int getCooldown() {
        return this.cooldown;
    }

    private void onSlotChanged(int slotId) {
        if (slotId == 1) {
            ItemStack stack = this.func_70301_a(1);
            ItemStack catalyst = this.func_70301_a(0);
            RecipeManaInfusion recipe = this.getMatchingRecipe(stack, catalyst);

            // True when the matched recipe is affordable or slot 1 is empty. False for an item
            // with no recipe or one costing more than the available mana. It is recomputed only on
            // slot 1 changes.
            this.validRecipe = recipe != null ? (recipe.getManaToConsume() <= this.getManaWithAsgard()) : (stack == null);
        }

        this.markDispatchable();
    }

    /**
     * Scans every registered infusion recipe. Alchemy, conjuration and meta recipes count only
     * when the catalyst fits them. Any catalyst match wins over plain recipes, and within each
     * group the first in registry order is chosen.
     */
    private RecipeManaInfusion getMatchingRecipe(ItemStack stack, ItemStack cat) {
        if (stack == null) return null;

        List<RecipeManaInfusion> matchingNonCatRecipes = Lists.newArrayList();
        List<RecipeManaInfusion> matchingCatRecipes = Lists.newArrayList();

        for (RecipeManaInfusion recipe : BotaniaAPI.manaInfusionRecipes) {
            if (recipe.matches(stack)) {
                if (recipe.isAlchemy() || recipe.isConjuration() || ((IRecipeInfusion) recipe).isMeta()) {
                    if (cat != null && StackHelper.hasCatalyst(recipe, cat))
                        matchingCatRecipes.add(recipe);
                } else {
                    matchingNonCatRecipes.add(recipe);
                }
            }
        }

        return (!matchingCatRecipes.isEmpty() ? matchingCatRecipes.get(0) : (!matchingNonCatRecipes.isEmpty() ? matchingNonCatRecipes.get(0) : null));
    }

    public boolean hasAsgard() {
        return this.inventory.func_70301_a(3) != null && this.inventory.func_70301_a(3).func_77973_b() instanceof AsgardItem;
    }

    @Override
    public int getCurrentMana() {
        return super.getCurrentMana();
    }

    /**
     * With an Asgard item the full capacity is reported, so any recipe costing up to the cap is
     * treated as affordable regardless of stored mana.
     */
    public int getManaWithAsgard() {
        if (this.hasAsgard())
            return this.getManaCap();
        else return super.getCurrentMana();
    }
}
