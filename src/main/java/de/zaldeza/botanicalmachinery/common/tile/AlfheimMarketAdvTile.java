/*
 * Runs Botania elven-trade recipes as a server-side machine, spending 500 mana per craft and
 * putting results in output slot 4. Each server tick, a raised update flag refreshes the recipe
 * and the currentInput/currentOutput fields from the four input slots. Then, once every third
 * tick, execute is called up to 64 times. execute relies on a cached recipe entry whose byte value
 * says which input slots it draws from. getRecipe re-checks that entry against the slots on every
 * call, and getCacheRecipe rebuilds it when it no longer matches. An AsgardItem in slot 5 makes
 * mana read as full and blocks mana withdrawals.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import com.google.common.collect.Lists;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.commons.lang3.ArrayUtils;

import su.metalabs.metabotania.items.AsgardItem;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeElvenTrade;

public class AlfheimMarketAdvTile extends BaseTile {

    /**
     * Base rate for getMaxManaPerTick, which scales it by the config multiplier; for example, a
     * multiplier of 4 gives 100.
     */
    public static final int MAX_MANA_PER_TICK = 25;

    private int progress;
    /**
     * Starts true so the first server tick computes the recipe. Both the inventory callback and
     * the func_70296_d override raise it again.
     */
    private boolean update = true;
    private ItemStack currentInput;
    private ItemStack currentOutput;
    private RecipeElvenTrade recipe;

    /**
     * Key is the matched recipe; value is the slot pattern: 0-3 is one input slot, 4-9 is a pair
     * taken from slotsDouble, and 10-13 is two units from one slot.
     */
    private Map.Entry<RecipeElvenTrade, Byte> cacheRecipe = null;
    private int cooldown = 0;

    /**
     * Six slots: 0-3 are inputs, 4 is the output, and 5 is read by hasAsgard. Any slot change
     * raises the update flag and marks the tile for dispatch.
     */
    private final BaseInventory inventory = new TileInventory(this, "alfheim_adv_market", 6, slot -> {
        this.update = true;
        this.markDispatchable();
    }, this::isValidStack);

    public AlfheimMarketAdvTile() {
        super(ServerConfig.capacityAlfheimAdvMarket);

        this.inventory.setInputSlots(0, 1, 2, 3);
        this.inventory.setOutputSlots(4);
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();

        // Any dirty-marking also schedules a recipe refresh on the next tick.
        this.update = true;
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        // Client-side copies of the tile skip all crafting logic.
        if (this.field_145850_b.field_72995_K) return;

        if (this.update) {
            this.updateRecipe();
            this.func_70296_d();
            // Cleared after the func_70296_d call on the line above, because that override sets
            // the flag back to true; clearing it first would refresh the recipe again on every
            // tick.
            this.update = false;
        }

        if (cooldown > 0) {
            cooldown--;
            return;
        } else {
            // Resetting to 2 means two ticks are skipped between runs, so crafting happens once
            // every third tick.
            cooldown = 2;
        }

        // Up to 64 crafts per run, stopping at the first one that fails for lack of mana, no
        // recipe or a full output; a full run without an Asgard item spends 32000 mana.
        for (int i = 0; i < 64; i++) {
            boolean cont = execute();
            if (!cont) return;
        }
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74768_a("progress", this.progress);
        // Null stacks are left out of the tag, so their keys are absent when reading back.
        if (this.currentInput != null) {
            nbt.func_74782_a("currentInput", this.currentInput.func_77955_b(new NBTTagCompound()));
        }
        if (this.currentOutput != null) {
            nbt.func_74782_a("currentOutput", this.currentOutput.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74762_e("progress");
        this.currentInput = ItemStack.func_77949_a(nbt.func_74775_l("currentInput"));
        this.currentOutput = ItemStack.func_77949_a(nbt.func_74775_l("currentOutput"));
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        // Only input slots 0-3 accept stacks, and only once the tile has a world.
        return this.field_145850_b != null && ArrayUtils.contains(this.inventory.getInputSlots(), slot);
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        // Extraction is allowed from the output slot alone, whatever the side.
        return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return ServerConfig.alfheimMarketRecipeCost;
    }

    public int getMaxManaPerTick() {
        return AlfheimMarketAdvTile.MAX_MANA_PER_TICK * ServerConfig.multiplierAlfheimAdvMarket;
    }

    public ItemStack getCurrentInput() {
        return this.currentInput;
    }

    public ItemStack getCurrentOutput() {
        return this.currentOutput;
    }

    /**
     * True when the output slot is empty, or when it holds the same item and the two counts fit
     * one stack; for example, 60 + 8 = 68 exceeds a max of 64, so this returns false.
     */
    private boolean canTrade(ItemStack result) {
        ItemStack output = this.inventory.func_70301_a(4);
        if (output == null) return true;
        if (!output.func_77969_a(result)) return false;

        int resultSize = output.field_77994_a + result.field_77994_a;
        return resultSize <= output.func_77976_d();
    }

    /**
     * Collects the input stacks, checks the recipe without consuming, then runs the consuming
     * match on a separate list out. Stacks still present in out are treated as unused; the rest
     * have their slots emptied.
     */
    private void tradeOffer() {
        ItemStack result = this.recipe.getOutput().func_77946_l();
        List<ItemStack> stacks = Lists.newArrayList();
        for (int inputSlotId : inventory.getInputSlots()) {
            if (canTrade(result)) {
                ItemStack stack = inventory.func_70301_a(inputSlotId);
                stacks.add(stack);
            }
        }

        if (this.recipe.matches(stacks, false)) {
            List<ItemStack> out = Lists.newArrayList(stacks);
            this.recipe.matches(out, true);

            ItemStack output = this.inventory.func_70301_a(4);
            if (output == null) this.inventory.func_70299_a(4, result);
            else if (output.func_77973_b() == result.func_77973_b())
                inventory.changeSizeInSlot(4, result.field_77994_a);

            int size = stacks.size();
            for (int id = 0; id < size; id++) {
                ItemStack stack = stacks.get(id);
                // Entries left in out were not taken by the recipe, so they are dropped from the
                // set of slots to clear.
                if (stack != null && out.contains(stack)) stacks.set(id, null);
            }

            // The list position is used as the slot id, which lines up because the input slots are
            // 0-3 in order.
            for (int slotId = 0; slotId < stacks.size(); slotId++) {
                ItemStack stack = stacks.get(slotId);
                if (stack != null) this.inventory.func_70299_a(slotId, null);
            }
        }
    }

    /**
     * Finds the first Botania elven trade that matches the non-output slots and copies its first
     * input and its output into the current fields. If nothing matches, all three fields are
     * cleared.
     */
    private void updateRecipe() {
        if (this.field_145850_b.field_72995_K) return;
        if (this.inventory.isEmpty()) return;
        List<ItemStack> stacks = new ArrayList<>(this.inventory.getStacks());
        // Removes by index, not by value, so the list keeps slots 0-3 and 5.
        stacks.remove(4); // Output, we don't want this here

        for (RecipeElvenTrade recipe : BotaniaAPI.elvenTradeRecipes) {
            if (recipe.matches(stacks, false)) {
                ItemStack input = getInputStack(recipe);
                this.recipe = recipe;
                this.currentInput = input == null ? null : input.func_77946_l();
                this.currentOutput = recipe.getOutput().func_77946_l();
                this.markDispatchable();
                return;
            }
        }
        this.currentInput = null;
        this.currentOutput = null;
        this.recipe = null;
    }

    /**
     * Returns the first recipe input as a stack, or null when the recipe has no inputs or that
     * input cannot be resolved.
     */
    private static ItemStack getInputStack(RecipeElvenTrade recipe) {
        if (recipe.getInputs().isEmpty()) return null;
        List<ItemStack> stacks = recipe.getInputs().stream().map(AlfheimMarketAdvTile::toItemStack).collect(Collectors.toList());
        if (stacks.isEmpty()) return null;

        return stacks.get(0);
    }

    private static ItemStack toItemStack(Object input) {
        if (input instanceof String) {
            // Ore dictionary names resolve to the first non-null registered stack; a name with no
            // stacks gives null.
            for (ItemStack stack : OreDictionary.getOres((String) input)) {
                if (stack != null) return stack;
            }
            return null;
        }
        // Any input that is not a String is cast directly, so a different type would throw
        // ClassCastException.
        return (ItemStack) input;
    }

    // Asgard Items here!
    public boolean hasAsgard() {
        return inventory.func_70301_a(5) != null
                && inventory.func_70301_a(5).func_77973_b() instanceof AsgardItem;
    }

    @Override
    public void recieveMana(int mana) {
        // With an Asgard item, withdrawals are ignored, so execute's recieveMana(-500) costs
        // nothing; positive deposits still go through.
        if (mana < 0 && hasAsgard()) return;

        super.recieveMana(mana);
    }

    @Override
    public int getCurrentMana() {
        // Raw stored mana, unlike getManaWithAsgard.
        return super.getCurrentMana();
    }

    /**
     * With an Asgard item this reports full capacity, so execute's 500-mana check passes whenever
     * the capacity is at least 500.
     */
    public int getManaWithAsgard() {
        if (hasAsgard()) return this.getManaCap();
        else return super.getCurrentMana();
    }

    /**
     * Keeps the cached entry while the slots its pattern names still give a matching list;
     * otherwise it rescans. Returns null, and stores null, when nothing matches.
     */
    private Map.Entry<RecipeElvenTrade, Byte> getRecipe() {
        if (cacheRecipe != null) {
            List<ItemStack> list = createListByPattern(cacheRecipe.getValue());
            if (list == null) {
                return cacheRecipe = getCacheRecipe();
            } else {
                if (!cacheRecipe.getKey().matches(list, false)) {
                    return cacheRecipe = getCacheRecipe();
                }
            }
            return cacheRecipe;
        } else {
            return cacheRecipe = getCacheRecipe();
        }
    }

    /**
     * Rebuilds count-1 copies of the stacks a pattern refers to. Returns null when a named slot is
     * empty, when a pattern from 10 to 13 has fewer than 2 items in its slot, or when the pattern
     * is out of range.
     */
    private List<ItemStack> createListByPattern(byte type) {
        List<ItemStack> list = new CopyOnWriteArrayList<ItemStack>();

        switch (type) {
            case 0, 1, 2, 3 -> {
                if (func_70301_a(type) == null) return null;
                ItemStack copy = func_70301_a(type).func_77946_l();
                copy.field_77994_a = 1;
                list.add(copy);
                return list;
            }

            case 4, 5, 6, 7, 8, 9 -> {
                // These ternaries give the same pairs as slotsDouble[type - 4]: 4→(0,1), 5→(0,2),
                // 6→(0,3), 7→(1,2), 8→(1,3), 9→(2,3).
                int firstSlot = type < 7 ? 0 : type < 9 ? 1 : 2,
                        secondSlot = type == 4 ? 1 : type == 5 ? 2 : type == 7 ? 2 : 3;
                if (func_70301_a(firstSlot) == null || func_70301_a(secondSlot) == null) return null;
                ItemStack first = func_70301_a(firstSlot).func_77946_l();
                first.field_77994_a = 1;
                ItemStack second = func_70301_a(secondSlot).func_77946_l();
                second.field_77994_a = 1;

                list.add(first);
                list.add(second);
                return list;
            }

            case 10, 11, 12, 13 -> {
                int slotID = type - 10;
                if (func_70301_a(slotID) == null) return null;
                if (func_70301_a(slotID).field_77994_a < 2) return null;
                ItemStack copy = func_70301_a(slotID).func_77946_l();
                copy.field_77994_a = 1;
                list.add(copy);
                list.add(copy.func_77946_l());
                return list;
            }
        }
        return null;
    }

    /**
     * Pair i here is pattern 4 + i, which updateInventory relies on.
     */
    private static int[][] slotsDouble = {{0, 1}, {0, 2}, {0, 3}, {1, 2}, {1, 3}, {2, 3}};

    /**
     * Tries single slots first, then slot pairs, then two units from one slot. The first hit wins,
     * so a one-item recipe is preferred over a pair. The one-entry HashMap exists only to produce
     * a Map.Entry.
     */
    private Map.Entry<RecipeElvenTrade, Byte> getCacheRecipe() {
        List<ItemStack> list = new CopyOnWriteArrayList<ItemStack>();
        for (int i = 0; i < 4; i++) {
            if (func_70301_a(i) != null) {
                list = new CopyOnWriteArrayList<ItemStack>();
                ItemStack copy = func_70301_a(i).func_77946_l();
                copy.field_77994_a = 1;
                list.add(copy);
                RecipeElvenTrade recipe = findRecipe(list);
                if (recipe != null) {
                    HashMap<RecipeElvenTrade, Byte> map = new HashMap<RecipeElvenTrade, Byte>();
                    map.put(recipe, (byte) i);
                    return cacheRecipe = map.entrySet().iterator().next();
                }
            }
        }

        // Advances for every pair, present or not, so index stays equal to 4 plus the pair's
        // position.
        int index = 4;
        for (int[] doubleSlots : slotsDouble) {
            if (func_70301_a(doubleSlots[0]) != null && func_70301_a(doubleSlots[1]) != null) {
                list = new CopyOnWriteArrayList<ItemStack>();
                ItemStack firstCopy = func_70301_a(doubleSlots[1]).func_77946_l(), secondCopy = func_70301_a(doubleSlots[0]).func_77946_l();
                firstCopy.field_77994_a = 1;
                secondCopy.field_77994_a = 1;
                list.add(firstCopy);
                list.add(secondCopy);
                RecipeElvenTrade recipe = findRecipe(list);
                if (recipe != null) {
                    HashMap<RecipeElvenTrade, Byte> map = new HashMap<RecipeElvenTrade, Byte>();
                    map.put(recipe, (byte) index);
                    return cacheRecipe = map.entrySet().iterator().next();
                }
            }
            index++;
        }
        for (int i = 0; i < 4; i++) {
            // A count above 1 is required so that both units can come from the same slot.
            if (func_70301_a(i) != null && func_70301_a(i).field_77994_a > 1) {
                list = new CopyOnWriteArrayList<ItemStack>();
                ItemStack copy = func_70301_a(i).func_77946_l();
                copy.field_77994_a = 1;
                list.add(copy);
                list.add(copy.func_77946_l());
                RecipeElvenTrade recipe = findRecipe(list);
                if (recipe != null) {
                    HashMap<RecipeElvenTrade, Byte> map = new HashMap<RecipeElvenTrade, Byte>();
                    map.put(recipe, (byte) (i + 10));
                    return cacheRecipe = map.entrySet().iterator().next();
                }
            }
        }

        return null;
    }

    /**
     * Returns the first registered elven trade matching the list without consuming it, or null.
     */
    private RecipeElvenTrade findRecipe(List<ItemStack> list) {
        for (RecipeElvenTrade recipe : BotaniaAPI.elvenTradeRecipes) {
            if (recipe.matches(list, false)) {
                return recipe;
            }
        }
        return null;
    }

    /**
     * Removes one unit per item the pattern used and empties a slot when it reaches zero. The
     * slots are known to be non-null because getRecipe has just checked that pattern.
     */
    private void updateInventory(byte type) {
        switch (type) {
            case 0, 1, 2, 3 -> {
                ItemStack in = this.func_70301_a(type);
                in.field_77994_a--;
                if (in.field_77994_a <= 0) in = null;
                this.func_70299_a(type, in);
            }

            case 4, 5, 6, 7, 8, 9 -> {
                int[] slots = slotsDouble[type - 4];
                ItemStack in = this.func_70301_a(slots[0]);
                in.field_77994_a--;
                if (in.field_77994_a <= 0) in = null;
                this.func_70299_a(slots[0], in);

                in = this.func_70301_a(slots[1]);
                in.field_77994_a--;
                if (in.field_77994_a <= 0) in = null;
                this.func_70299_a(slots[1], in);
            }

            case 10, 11, 12, 13 -> {
                ItemStack in = this.func_70301_a(type - 10);
                // Pattern 10-13 is only chosen when the slot holds at least 2, so this cannot go
                // below zero.
                in.field_77994_a -= 2;
                if (in.field_77994_a <= 0) in = null;
                this.func_70299_a(type - 10, in);
            }
        }
    }

    /**
     * Performs one craft and returns true so the tick loop can try another.
     */
    private boolean execute() {
        if (getManaWithAsgard() < 500) return false;

        Map.Entry<RecipeElvenTrade, Byte> recipeKey = getRecipe();
        if (recipeKey == null) return false;
        RecipeElvenTrade recipe = recipeKey.getKey();
        byte type = recipeKey.getValue();

        boolean doit = false;

        ItemStack out = recipe.getOutput().func_77946_l();

        // The output can only grow when isItemStackEquals also confirms the combined size fits.
        // For example, 60 + 4 gives a slot of 64, while 62 + 4 fails and stops the loop.
        if (func_70301_a(4) != null) {
            if (isItemStackEquals(func_70301_a(4), out)) {
                doit = true;
                out.field_77994_a += func_70301_a(4).field_77994_a;
            }
        } else doit = true;

        if (doit) {
            // The merged stack replaces the slot before mana and inputs are taken, all within the
            // same call.
            this.func_70299_a(4, out);
            recieveMana(-500);
            updateInventory(type);
            return true;
        }
        return false;
    }

    /**
     * Compares item, damage value and tags, and also fails when the two sizes added together
     * exceed the first stack's maximum. Two nulls count as equal.
     */
    protected boolean isItemStackEquals(ItemStack first, ItemStack second) {
        if (first == null && second != null) return false;
        if (first != null && second == null) return false;
        if (first == null && second == null) return true;

        if (first.func_77973_b() != second.func_77973_b()) return false;
        if (first.func_77960_j() != second.func_77960_j()) return false;
        if (first.field_77994_a + second.field_77994_a > first.func_77976_d())
            return false;
        return ItemStack.func_77970_a(first, second);
    }
}
