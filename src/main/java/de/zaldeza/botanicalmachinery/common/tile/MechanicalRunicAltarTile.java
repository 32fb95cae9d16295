/*
 * Runs a runic altar machine: items in input slots 1..16 plus livingrock in slot 0 craft a Runic
 * Altar recipe, and runes used as ingredients come back as products. Inventory changes set the
 * update flag, and the next server tick calls updateRecipe, which picks the recipe with the most
 * ingredients that isExactMatch finds covered. Each tick then moves mana from the tile's buffer
 * into progress, capped by getMaxManaPerTick. Once progress reaches the recipe's mana usage, the
 * ingredients are consumed and putIntoOutput fills slots 17..32. If the products don't fit, the
 * whole inventory is rolled back. Only progress and maxProgress are saved.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.RecipeHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeRuneAltar;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

public class MechanicalRunicAltarTile extends BaseTile implements IAnimatable {

    public static final int MAX_MANA_PER_TICK = 1000;
    /**
     * Any slot change flags a fresh recipe search for the next tick and schedules a dispatch.
     */
    private final BaseInventory inventory = new TileInventory(this, "mechanical_runic_altar", 33, (slot) -> {
        this.update = true;
        markDispatchable();
    }, this::isValidStack);
    private RecipeRuneAltar recipe;
    /**
     * Throttles recipe searches: after a failed search, updateRecipe skips its next 20 calls.
     */
    private int ticks = 0;
    /**
     * Mana already fed into the current craft.
     */
    private int progress;
    /**
     * Mana the current recipe needs, or -1 while idle.
     */
    private int maxProgress;
    /**
     * Starts true, so a freshly loaded tile searches for its recipe on its first tick.
     */
    private boolean update = true;

    @SideOnly(Side.CLIENT)
    private AnimationFactory factory;

    public MechanicalRunicAltarTile() {
        super(ServerConfig.capacityRunicAltar);
        // 0 -> livingrock, 1..16 -> inputs, 17..32 -> outputs
        this.inventory.setInputSlots(IntStream.range(0, 17).toArray());
        this.inventory.setOutputSlots(IntStream.range(17, 33).toArray());
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (!this.field_145850_b.field_72995_K) {
            // The flag is cleared even when updateRecipe is inside its 20-call wait and skips the
            // search; the else branch below keeps calling it while hasValidRecipe holds and
            // progress is 0.
            if (this.update) {
                this.updateRecipe();
                this.update = false;
            }

            if (this.recipe != null && func_70301_a(0) != null && func_70301_a(0).func_77973_b() == Item.func_150898_a(ModBlocks.livingrock)) {
                this.maxProgress = this.recipe.getManaUsage();
                // Takes the smallest of the stored mana, the per-tick cap and the amount still
                // missing. For example, usage 5200, cap 500 and progress 5000 give 200, so
                // progress never passes maxProgress.
                int manaTransfer = Math.min(getCurrentMana(), Math.min(getMaxManaPerTick(), this.maxProgress - this.progress));
                this.progress += manaTransfer;
                this.recieveMana(-manaTransfer);

                if (this.progress >= this.maxProgress) {
                    // Kept to put every slot back when the outputs can't take all the products
                    ItemStack[] before = new ItemStack[this.inventory.func_70302_i_()];
                    for (int slotId = 0; slotId < before.length; slotId++)
                        before[slotId] = func_70301_a(slotId) == null ? null : func_70301_a(slotId).func_77946_l();
                    boolean fits = true;
                    // Each ingredient takes one item from the first input slot 1..16 that matches
                    // it; a rune ingredient also sends a single copy of that rune to the outputs.
                    for (Object ingredient : this.recipe.getInputs()) {
                        for (int slotId = 1; slotId < 17; slotId++) {
                            ItemStack slotStack = func_70301_a(slotId);
                            if (slotStack == null || !RecipeHelper.isMatch(ingredient, slotStack)) continue;
                            if (slotStack.func_77973_b() == ModItems.rune) {
                                ItemStack rune = slotStack.func_77946_l();
                                rune.field_77994_a = 1;
                                fits &= putIntoOutput(rune);
                            }
                            this.inventory.changeSizeInSlot(slotId, -1);
                            break;
                        }
                    }
                    this.inventory.changeSizeInSlot(0, -1); // Reduce the size of the livingrock
                    fits &= putIntoOutput(this.recipe.getOutput().func_77946_l());
                    // On success, the recipe is looked up again for what remains and progress
                    // restarts at 0.
                    if (fits) {
                        this.updateRecipe();
                        this.progress = 0;
                    } else { // The craft waits for room, its mana kept in progress
                        // The snapshot covers all 33 slots, outputs included, so partial inserts
                        // by putIntoOutput are undone too. progress stays at maxProgress, so later
                        // ticks move no mana and retry the finish.
                        for (int slotId = 0; slotId < before.length; slotId++)
                            this.inventory.func_70299_a(slotId, before[slotId]);
                    }
                }
                this.func_70296_d();
                markDispatchable();
            } else if (this.progress > 0 || this.hasValidRecipe()) {
                // With nothing in progress this branch also retries the search, which advances the
                // 20-call countdown.
                if (this.progress == 0)
                    this.updateRecipe();
                this.progress = 0;
                this.maxProgress = -1;
                this.func_70296_d();
                markDispatchable();
            }
        }
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        // The chosen recipe isn't written; the update flag starting true rebuilds it after load.
        nbt.func_74768_a("progress", this.progress);
        nbt.func_74768_a("maxProgress", this.maxProgress);
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74762_e("progress");
        this.maxProgress = nbt.func_74762_e("maxProgress");
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        // Slot 0 is also listed as an input, so its livingrock rule must be checked before the
        // general input rule.
        if (slot == 0)
            return stack.func_77973_b() == Item.func_150898_a(ModBlocks.livingrock);
        if (ArrayUtils.contains(this.inventory.getInputSlots(), slot))
            return RecipeHelper.isItemValidInputAltar(BotaniaAPI.runeAltarRecipes, stack);
        // Output slots 17..32 accept no stack through this validator.
        return false;
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    @Override
    public boolean hasValidRecipe() {
        // True when the inputs are empty or slot 0 holds a stack; the tick uses this to decide
        // whether to reset progress and retry the search.
        if (!this.inventory.isInputEmpty()) {
            return this.func_70301_a(0) != null;
        }
        return true;
    }

    // Gecko stuff
    @SideOnly(Side.CLIENT)
    @Override
    public AnimationFactory getFactory() {
        if (this.factory == null)
            this.factory = new AnimationFactory(this);

        return this.factory;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerControllers(AnimationData data) {
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getMaxManaPerTick() {
        // Integer division, so a multiplier of 3 gives 333 mana per tick, and a larger multiplier
        // makes a craft take more ticks.
        return MAX_MANA_PER_TICK / ServerConfig.multiplierRunicAltar;
    }

    // Runic Altar logic: the recipe with the most inputs that the input slots 1..16 hold
    private void updateRecipe() {
        if (this.ticks == 0) {
            // Copies the slot list, then views slots 1..16; slot 0 is checked separately below.
            List<ItemStack> stacks = new ArrayList<>(this.inventory.getStacks()).subList(1, 17);
            List<RecipeRuneAltar> sortedRecipes = new ArrayList<>(BotaniaAPI.runeAltarRecipes);
            // Most ingredients first, so a recipe whose ingredients are a subset of another's
            // loses when both are covered.
            sortedRecipes.sort(Comparator.comparingInt(o -> -o.getInputs().size()));

            for (RecipeRuneAltar r : sortedRecipes) {
                if (this.isExactMatch(r, stacks) && func_70301_a(0) != null) {
                    this.recipe = r;
                    return;
                }
            }
            // A failed search clears the recipe and waits 20 calls before trying again.
            this.ticks = 20;
            this.recipe = null;
        } else this.ticks--;
    }

    /**
     * Passes when every ingredient is covered; extra items in the slots don't fail it. Each item
     * of a stack covers one ingredient, so a stack of 2 matching runes covers two identical
     * ingredients. The i-- keeps the index right after a removal.
     */
    private boolean isExactMatch(RecipeRuneAltar recipe, List<ItemStack> stacks) {
        List<Object> ingredientsRequired = new ArrayList<>(recipe.getInputs());
        for (ItemStack stack : stacks) {
            int itemsLeft = stack == null ? 0 : stack.field_77994_a;
            for (int i = 0; i < ingredientsRequired.size() && itemsLeft > 0; i++) {
                if (RecipeHelper.isMatch(ingredientsRequired.get(i), stack)) {
                    ingredientsRequired.remove(i--);
                    itemsLeft--;
                }
            }
        }
        return ingredientsRequired.isEmpty();
    }

    private boolean putIntoOutput(ItemStack stack) {
        // Output slots are tried in order. The first empty one takes the rest of the stack whole,
        // and a slot with the same item, damage and tags takes what fits: 3 items into a 62/64
        // slot moves 2 and carries 1 on. The passed stack is shrunk in place, and the method
        // returns false if anything is left.
        for (int outputSlotId : this.inventory.getOutputSlots()) {
            ItemStack slotStack = func_70301_a(outputSlotId);
            if (slotStack == null) {
                func_70299_a(outputSlotId, stack);
                return true;
            } else if (slotStack.func_77969_a(stack) && ItemStack.func_77970_a(slotStack, stack)) {
                int moved = Math.min(stack.field_77994_a, slotStack.func_77976_d() - slotStack.field_77994_a);
                this.inventory.changeSizeInSlot(outputSlotId, moved);
                stack.field_77994_a -= moved;
                if (stack.field_77994_a <= 0) return true;
            }
        }
        return false;
    }
}
