/*
 * Brews Botania brew recipes: a container in slot 0 and up to six ingredients in slots 1..6 yield
 * a filled container in slot 7. The mana cost comes from the container item for the chosen brew
 * and is paid gradually into progress, up to the per-tick rate. Once progress reaches the cost and
 * the output slot takes the result, the ingredients and one container are consumed.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.RecipeHelper;
import de.zaldeza.botanicalmachinery.common.helper.StackHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.brew.IBrewContainer;
import vazkii.botania.api.recipe.RecipeBrew;
import vazkii.botania.common.item.ModItems;

public class MechanicalBreweryTile extends BaseTile implements IAnimatable {

    public static final int MAX_MANA_PER_TICK = 100;

    // 0 -> vial or flask, 1..6 -> ingredients, 7 -> output
    private final BaseInventory inventory = new TileInventory(this, "mechanical_brewery", 8, this::isValidStack);
    private int progress;
    /**
     * Recomputed on every working tick from the container and the brew, set back to 0 when idle,
     * and saved alongside progress.
     */
    private int maxProgress;

    @SideOnly(Side.CLIENT)
    private AnimationFactory factory;

    public MechanicalBreweryTile() {
        super(ServerConfig.capacityBrewery);
        this.inventory.setInputSlots(0, 1, 2, 3, 4, 5, 6);
        this.inventory.setOutputSlots(7);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (this.field_145850_b.field_72995_K) return;

        ItemStack container = this.func_70301_a(0);
        RecipeBrew recipe = null;
        if (container != null)
            recipe = RecipeHelper.findRecipe(BotaniaAPI.brewRecipes, RecipeBrew::getInputs, this.inventory, 1, 7);

        if (recipe != null) {
            // The container's item is cast to IBrewContainer; isValidStack only admits vials into
            // slot 0.
            this.maxProgress = ((IBrewContainer) container.func_77973_b()).getManaCost(recipe.getBrew(), container);
            // Example: a cost of 12000 at rate 100 takes 120 ticks with enough mana; with
            // multiplier 4 the rate is 25 and it takes 480 ticks.
            int manaTransfer = Math.min(this.getCurrentMana(), Math.min(this.getMaxManaPerTick(), this.maxProgress - this.progress));
            this.progress += manaTransfer;
            this.recieveMana(-manaTransfer);
            // The output comes from recipe.getOutput(container), so it depends on the container
            // used. Progress stays at the cost while the output slot is full.
            if (this.progress >= this.maxProgress && StackHelper.put(this.inventory, 7, recipe.getOutput(container))) {
                // Items are consumed only after a successful put, so nothing is taken when the
                // result does not fit.
                RecipeHelper.useInputs(this.inventory, 1, 7, recipe.getInputs(), true);
                this.inventory.changeSizeInSlot(0, -1);
                this.progress = 0;
            }
            this.updateTile();
        } else if (this.progress > 0) {
            this.progress = 0;
            this.maxProgress = 0;
            this.updateTile();
        }
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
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
        if (slot == 0)
            return stack.func_77973_b() == ModItems.vial;
        // Slots 1..6 accept any ingredient of some brew recipe; slot 7 and above refuse every
        // stack.
        return slot < 7 && BotaniaAPI.brewRecipes.stream().anyMatch(recipe -> recipe.getInputs().stream().anyMatch(input -> RecipeHelper.isMatch(input, stack)));
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return slotId == 7;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getMaxManaPerTick() {
        // Integer division; example: a multiplier of 2 gives 50 mana per tick.
        return MAX_MANA_PER_TICK / ServerConfig.multiplierBrewery;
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
}
