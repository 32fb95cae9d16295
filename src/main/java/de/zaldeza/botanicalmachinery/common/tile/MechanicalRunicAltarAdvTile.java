/*
 * Runs a bulk runic altar on the server: slot 0 takes livingrock, slots 0-16 are inputs, 17-32 are
 * outputs, and slot 33 is checked for an AsgardItem. Any slot change sets the update flag, so the
 * next tick picks a recipe with updateRecipe. Each tick then moves stored mana into progress. Once
 * progress reaches the recipe's mana cost times the number of crafts, it consumes ingredients and
 * livingrock and puts the product and the used runes in the outputs. If the outputs can't take
 * everything, every slot is put back as it was. Progress, maxProgress and slotsUsed go to NBT.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.RecipeHelper;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import java.util.Comparator;
import java.util.stream.IntStream;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import su.metalabs.metabotania.items.AsgardItem;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeRuneAltar;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

public class MechanicalRunicAltarAdvTile extends BaseTile implements IAnimatable {

    /**
     * getMaxManaPerTick divides this by the config multiplier, so the per-tick cap depends on that
     * setting.
     */
    public static final int MAX_MANA_PER_TICK = Integer.MAX_VALUE;
    /**
     * The slot callback sets update so the recipe is checked again on the next server tick and
     * marks the tile for dispatch; isValidStack filters what each slot accepts.
     */
    private final BaseInventory inventory = new TileInventory(this, "mechanical_runic_altar_adv", 34, (slot) -> {
        this.update = true;
        markDispatchable();
    }, this::isValidStack);
    /**
     * Set by updateRecipe to the first recipe that matches; null while nothing matches.
     */
    private RecipeRuneAltar recipe;
    /**
     * Countdown after a failed recipe search: updateRecipe searches only at 0, and a failure sets
     * it to 20, so the next 20 calls just count down.
     */
    private int ticks = 0;
    /**
     * Mana already put into the current batch; it is kept when the outputs are full, so the craft
     * can be tried again.
     */
    private int progress;
    /**
     * Mana cost of one craft, 0 while an AsgardItem is present, and -1 after an idle reset.
     */
    private int maxProgress;
    private boolean update = true;
    /**
     * Input slots whose stacks match an ingredient of the chosen recipe, each slot listed at most
     * once.
     */
    private final IntList slotsUsed = new IntArrayList();

    @SideOnly(Side.CLIENT)
    private AnimationFactory factory;

    public MechanicalRunicAltarAdvTile() {
        super(ServerConfig.capacityRunicAltarAdv);
        // Slot 0 is both an input and the livingrock slot; slot 33 is in neither range and is read
        // only by hasAsgard.
        this.inventory.setInputSlots(IntStream.range(0, 17).toArray());
        this.inventory.setOutputSlots(IntStream.range(17, 33).toArray());
    }

    /**
     * Per-tick logic; all of it is skipped when field_72995_K of field_145850_b is true.
     */
    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (!this.field_145850_b.field_72995_K) {
            // The recipe is refreshed before crafting, so a changed inventory is seen in the same
            // tick.
            if (this.update) {
                this.updateRecipe();
                this.func_70296_d();
                this.update = false;
            }

            // Crafting needs both a recipe and livingrock in slot 0; otherwise the branches below
            // reset or retry.
            if (this.recipe != null && func_70301_a(0) != null && func_70301_a(0).func_77973_b() == Item.func_150898_a(ModBlocks.livingrock)) {

                // Smart crafting
                int possibleCrafts = 1;
                // Integer division, so bulk mode starts at two full crafts of stored mana: with
                // 25000 mana and a cost of 10000 the ratio is 2, and possibleCrafts becomes
                // min(computePossibleCrafts(), 2). A result of 0 or 1 takes the single-craft path.
                if (getCurrentMana() / this.recipe.getManaUsage() > 1) {
                    possibleCrafts = Math.min(computePossibleCrafts(), getCurrentMana() / this.recipe.getManaUsage());
                }
                // With an AsgardItem the target is 0, so the craft is done on the first tick.
                this.maxProgress = hasAsgard() ? 0 : this.recipe.getManaUsage();
                int manaTransfer;
                // The transfer is capped by available mana, the per-tick cap and what the batch
                // still needs: with a cost of 5000, 3 crafts, progress 6000 and 20000 mana, it is
                // min(20000, cap, 15000 - 6000) = 9000.
                if (possibleCrafts > 1) {
                    manaTransfer = Math.min(getManaWithAsgard(), Math.min(getMaxManaPerTick(), getMaxProgress() * possibleCrafts - this.progress));
                } else {
                    manaTransfer = Math.min(getManaWithAsgard(), Math.min(getMaxManaPerTick(), getMaxProgress() - this.progress));
                }
                this.progress += manaTransfer;
                // A negative amount drains mana; recieveMana ignores drains while an AsgardItem is
                // present.
                this.recieveMana(-manaTransfer);

                if (this.progress >= this.getMaxProgress() * (possibleCrafts > 1 ? possibleCrafts : 1)) {
                    // Kept to put every slot back when the outputs can't take all the products
                    ItemStack[] before = new ItemStack[this.inventory.func_70302_i_()];
                    for (int slotId = 0; slotId < before.length; slotId++)
                        before[slotId] = func_70301_a(slotId) == null ? null : func_70301_a(slotId).func_77946_l();
                    // Collects the result of each putIntoOutput, so a single failed placement
                    // triggers the restore below.
                    boolean fits = true;
                    if (possibleCrafts > 1) {
                        ItemStack output = this.recipe.getOutput().func_77946_l();
                        // The product is multiplied by the craft count; putIntoOutput splits it
                        // across slots by max stack size.
                        output.field_77994_a *= possibleCrafts;
                        // Each ingredient entry takes up to possibleCrafts items, spread over as
                        // many matching slots as needed, so a duplicated entry takes that amount
                        // again.
                        for (Object ingredient : this.recipe.getInputs()) {
                            int ingredientCount = 0;
                            for (int slotId = 0; slotId < this.inventory.func_70302_i_() && ingredientCount < possibleCrafts; slotId++) {
                                ItemStack slotStack = func_70301_a(slotId);
                                if (slotStack == null || !RecipeHelper.isMatch(ingredient, slotStack)) continue;
                                // Runes are taken from the input but a copy goes to the outputs,
                                // so they are returned and not used up.
                                if (slotStack.func_77973_b() == ModItems.rune) {
                                    int runesToTransfer = Math.min(slotStack.field_77994_a, possibleCrafts - ingredientCount);
                                    ItemStack rune = slotStack.func_77946_l();
                                    rune.field_77994_a = runesToTransfer;
                                    fits &= putIntoOutput(rune);
                                    this.inventory.changeSizeInSlot(slotId, -runesToTransfer);
                                    ingredientCount += runesToTransfer;
                                    continue;
                                }
                                int amountToReduce = Math.min(slotStack.field_77994_a, possibleCrafts - ingredientCount);
                                this.inventory.changeSizeInSlot(slotId, -amountToReduce);
                                ingredientCount += amountToReduce;
                            }
                        }
                        // Livingrock is consumed here on its own, once per craft.
                        this.inventory.changeSizeInSlot(0, -possibleCrafts); // Reduce the size of the livingrock
                        fits &= putIntoOutput(output);
                    } else { // 1 craft
                        ItemStack output = this.recipe.getOutput().func_77946_l();
                        // Single craft: each ingredient entry takes one item from the first slot
                        // that matches, and the break stops it taking more.
                        for (Object ingredient : this.recipe.getInputs()) {
                            for (int slotId = 0; slotId < this.inventory.func_70302_i_(); slotId++) {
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
                        fits &= putIntoOutput(output);
                    }
                    // On success the recipe is picked again, though a running tick countdown may
                    // leave it null for now.
                    if (fits) {
                        this.updateRecipe();
                        this.progress = 0;
                        this.maxProgress = 0;
                    } else { // The craft waits for room, its mana kept in progress
                        // Writing back every saved copy undoes both the consumed inputs and any
                        // outputs already placed.
                        for (int slotId = 0; slotId < before.length; slotId++)
                            this.inventory.func_70299_a(slotId, before[slotId]);
                    }
                }
                this.func_70296_d();
                markDispatchable();
            } else if (this.progress > 0) {
                this.progress = 0;
                this.maxProgress = -1;
                this.func_70296_d();
                markDispatchable();
            } else if (this.hasValidRecipe()) {
                this.updateRecipe();
                this.progress = 0;
                this.maxProgress = -1;
                this.func_70296_d();
                markDispatchable();
            }
        }
    }

    /**
     * Returns the smallest count over distinct ingredients of matching items in slots 0-16 divided
     * by how many times that ingredient appears, capped by the livingrock count. For inputs [A, A,
     * B] with 5 A, 4 B and 3 livingrock this gives min(5/2, 4/1) = 2, then min(3, 2) = 2.
     */
    private int computePossibleCrafts() {
        if (this.recipe == null) {
            return 0;
        }
        ObjectArrayList<Object> inputs = new ObjectArrayList<>(this.recipe.getInputs());
        if (inputs.isEmpty()) {
            return 0;
        }

        ItemStack itemInSlot0 = func_70301_a(0);
        if (itemInSlot0 == null || itemInSlot0.func_77973_b() != Item.func_150898_a(ModBlocks.livingrock)) {
            return 0;
        }

        // Count required items per ingredient
        Object2IntOpenHashMap<Object> map = new Object2IntOpenHashMap<>();
        // Entries the map treats as equal are counted together, and null entries are skipped.
        for (Object ingredient : inputs) {
            if (ingredient == null) continue;
            map.put(ingredient, map.getOrDefault(ingredient, 0) + 1);
        }

        // Find minimum crafts possible
        int min = Integer.MAX_VALUE;
        for (Object2IntMap.Entry<Object> entry : map.object2IntEntrySet()) {
            Object ingredient = entry.getKey();
            int requiredCount = entry.getIntValue();

            int countInInventory = 0;
            // A stack that matches several different ingredients is counted for each of them.
            for (int slotId = 0; slotId < 17; slotId++) {
                ItemStack slotStack = func_70301_a(slotId);
                if (slotStack == null || !RecipeHelper.isMatch(ingredient, slotStack)) continue;
                countInInventory += slotStack.field_77994_a;
            }

            min = Math.min(min, countInInventory / requiredCount);
        }

        // If every entry was null, min stays Integer.MAX_VALUE and the livingrock count alone
        // decides.
        return Math.min(itemInSlot0.field_77994_a, min);
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74768_a("progress", this.progress);
        nbt.func_74768_a("maxProgress", this.maxProgress);
        nbt.func_74783_a("slotsUsed", this.slotsUsed.toIntArray());
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74762_e("progress");
        this.maxProgress = nbt.func_74762_e("maxProgress");
        this.slotsUsed.clear();
        // IntArrayList.wrap wraps the array it is given, and addAll copies its values into
        // slotsUsed.
        this.slotsUsed.addAll(IntArrayList.wrap(nbt.func_74759_k("slotsUsed")));
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    /**
     * Slot 0 accepts only livingrock, the other input slots accept any stack that RecipeHelper
     * finds valid for runic altar recipes, and all other slots accept nothing.
     */
    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        if (slot == 0)
            return stack.func_77973_b() == Item.func_150898_a(ModBlocks.livingrock);
        if (ArrayUtils.contains(this.inventory.getInputSlots(), slot))
            return RecipeHelper.isItemValidInputAltar(BotaniaAPI.runeAltarRecipes, stack);
        return false;
    }

    /**
     * Returns true only for output slots, whatever the side.
     */
    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    /**
     * Returns false only when the inputs hold items but slot 0 is empty.
     */
    @Override
    public boolean hasValidRecipe() {
        if (!this.inventory.isInputEmpty()) {
            return this.func_70301_a(0) != null;
        }
        return true;
    }

    // Gecko stuff
    @SideOnly(Side.CLIENT)
    @Override
    public AnimationFactory getFactory() {
        // Created on first request and reused after that.
        if (this.factory == null)
            this.factory = new AnimationFactory(this);

        return this.factory;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerControllers(AnimationData data) {
    }

    @SideOnly(Side.CLIENT)
    private <E extends IAnimatable> PlayState activeState(AnimationEvent<E> e) {
        return PlayState.CONTINUE;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    /**
     * Integer division: with a multiplier of 2 the cap is 1073741823 mana per tick.
     */
    public int getMaxManaPerTick() {
        return MAX_MANA_PER_TICK / ServerConfig.multiplierRunicAltarAdv;
    }

    // Runic Altar logic
    private void updateRecipe() {
        // Searches only when the countdown is 0; otherwise this call just counts it down.
        if (this.ticks == 0) {
            if (!this.field_145850_b.field_72995_K) {
                // A copy, so the slot removals below don't change the inventory's own list.
                ObjectArrayList<ItemStack> stacks = new ObjectArrayList<>(this.inventory.getStacks());

                // Remove the output slots and the livingrock slot
                RecipeHelper.removeFromList(stacks, IntStream.range(17, stacks.size() - 1).toArray(), new int[]{0});

                // Check recipes with the most inputs first
                ObjectArrayList<RecipeRuneAltar> sortedRecipes = new ObjectArrayList<>(BotaniaAPI.runeAltarRecipes);
                // Recipes with more inputs are tried first, so a recipe whose ingredients are a
                // subset of another's doesn't win.
                sortedRecipes.sort(Comparator.comparingInt(o -> -o.getInputs().size()));

                for (RecipeRuneAltar r : sortedRecipes) {
                    // The first recipe that matches returns at once and leaves ticks at 0, so the
                    // next call searches again without waiting.
                    if ((this.isExactMatch(r, stacks)) && func_70301_a(0) != null) {
                        this.recipe = r;

                        // Update slots used
                        this.slotsUsed.clear();
                        // For each ingredient, every input slot that matches is added once.
                        for (Object ingredient : r.getInputs()) {
                            for (int slot : this.inventory.getInputSlots()) {
                                ItemStack stack = func_70301_a(slot);
                                if (stack != null && !this.slotsUsed.contains(slot) && RecipeHelper.isMatch(ingredient, stack)) {
                                    this.slotsUsed.add(slot);
                                }
                            }
                        }
                        return;
                    }
                }
            }
            // No match: the recipe is cleared and the 20-call countdown starts.
            this.ticks = 20;
            this.slotsUsed.clear();
            this.recipe = null;
        } else this.ticks--;
    }

    /**
     * Each stack removes up to its own count of matching ingredient entries; the result is true
     * when none are left. Extra items don't stop a match. With [A, A, B] against A x1 and B x3,
     * one A is left, so it returns false.
     */
    private boolean isExactMatch(RecipeRuneAltar recipe, ObjectArrayList<ItemStack> stacks) {
        ObjectArrayList<Object> ingredientsRequired = new ObjectArrayList<>(recipe.getInputs());

        for (ItemStack stack : stacks) {
            if (stack == null) {
                continue;
            }

            ObjectListIterator<Object> iterator = ingredientsRequired.iterator();
            int itemsLeft = stack.field_77994_a;
            while (iterator.hasNext() && itemsLeft > 0) {
                Object ingredient = iterator.next();
                if (RecipeHelper.isMatch(ingredient, stack)) {
                    iterator.remove();
                    itemsLeft--;
                }
            }
        }

        return ingredientsRequired.isEmpty();
    }

    /**
     * Works on a copy, so the caller's stack is unchanged. It fills empty output slots up to the
     * max stack size and tops up matching stacks. It returns true only if nothing is left: 70
     * items with a max of 64 go 64 into one empty slot and 6 into the next.
     */
    private boolean putIntoOutput(ItemStack _stack) {
        if (_stack == null) return true;

        ItemStack stack = _stack.func_77946_l();
        for (int outputSlotId : this.inventory.getOutputSlots()) {
            ItemStack slotStack = func_70301_a(outputSlotId);
            if (slotStack == null) {
                func_70299_a(outputSlotId, stack.func_77979_a(Math.min(stack.field_77994_a, stack.func_77976_d())));
                if (stack.field_77994_a <= 0) break;
            } else if (slotStack.func_77969_a(stack) && ItemStack.func_77970_a(slotStack, stack) && slotStack.field_77994_a < slotStack.func_77976_d()) {
                int totalAmount = slotStack.field_77994_a + stack.field_77994_a;
                if (slotStack.func_77976_d() >= totalAmount) {
                    this.inventory.changeSizeInSlot(outputSlotId, stack.field_77994_a);
                    stack.field_77994_a = 0;
                    break;
                } else {
                    // Overflow after filling the slot: 60 held plus 10 with a max of 64 fills the
                    // slot and carries 6 on.
                    int out = totalAmount - slotStack.func_77976_d();
                    this.inventory.changeSizeInSlot(outputSlotId, slotStack.func_77976_d() - slotStack.field_77994_a);
                    if (out > 0) stack.field_77994_a = out;
                    else break;
                }
            }
        }

        return stack == null || stack.field_77994_a <= 0;
    }

    /**
     * Slot 33 can't be filled through isValidStack, which rejects it.
     */
    public boolean hasAsgard() {
        return inventory.func_70301_a(33) != null && inventory.func_70301_a(33).func_77973_b() instanceof AsgardItem;
    }

    /**
     * While an AsgardItem is present, drains are ignored but added mana still goes through, so
     * crafts cost nothing.
     */
    @Override
    public void recieveMana(int mana) {
        if (mana < 0 && this.hasAsgard()) return;
        super.recieveMana(mana);
    }

    @Override
    public int getCurrentMana() {
        return super.getCurrentMana();
    }

    /**
     * With an AsgardItem this reports full capacity, so the amount moved per tick isn't limited by
     * the mana actually stored.
     */
    public int getManaWithAsgard() {
        return this.hasAsgard() ? this.getManaCap() : super.getCurrentMana();
    }
}
