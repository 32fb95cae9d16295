/*
 * Crafts Botania petal recipes from a seed in slot 0, ingredients in slots 1..16 and one bucket
 * from a 10-bucket fluid tank, placing the result in slot 17. It holds no mana (capacity 0);
 * instead progress rises by one per tick up to 20 times multiplierApothecary. The recipe is looked
 * up again on every tick, so changing ingredients mid-craft can switch recipes or reset progress.
 * Tank contents and progress are saved in the tile's NBT.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.helper.RecipeHelper;
import de.zaldeza.botanicalmachinery.common.helper.StackHelper;

import java.util.stream.IntStream;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.oredict.OreDictionary;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipePetals;

public class MechanicalApothecaryTile extends BaseTile implements IAnimatable {

    public static final int WORKING_DURATION = 20;

    // 0 -> seed, 1..16 -> ingredients, 17 -> output
    private final BaseInventory inventory = new TileInventory(this, "mechanical_apothecary", 18, this::isValidStack);
    private final FluidTank fluidTank = new FluidTank(FluidContainerRegistry.BUCKET_VOLUME * 10);
    private int progress;

    @SideOnly(Side.CLIENT)
    private AnimationFactory factory;

    public MechanicalApothecaryTile() {
        super(0);
        // Slot 0 and slots 1..16 are all inputs; 17 is the sole output.
        this.inventory.setInputSlots(IntStream.range(0, 17).toArray());
        this.inventory.setOutputSlots(17);
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (this.field_145850_b.field_72995_K) return;

        RecipePetals recipe = null;
        // Without a seed, or with less than one bucket, no recipe is searched and progress falls
        // back to 0.
        if (this.func_70301_a(0) != null && this.getFluidAmount() >= FluidContainerRegistry.BUCKET_VOLUME)
            recipe = RecipeHelper.findRecipe(BotaniaAPI.petalRecipes, RecipePetals::getInputs, this.inventory, 1, 17);

        if (recipe != null) {
            // Capped at the maximum, so a craft held up by a full output waits at the end instead
            // of counting further.
            this.progress = Math.min(this.progress + 1, this.getMaxProgress());
            // A full output slot keeps the finished craft waiting
            if (this.progress >= this.getMaxProgress() && StackHelper.put(this.inventory, 17, recipe.getOutput())) {
                // Inputs, one seed and one bucket are taken only after put succeeded, so a blocked
                // output costs nothing.
                RecipeHelper.useInputs(this.inventory, 1, 17, recipe.getInputs(), true);
                this.inventory.changeSizeInSlot(0, -1);
                this.fluidTank.drain(FluidContainerRegistry.BUCKET_VOLUME, true);
                this.progress = 0;
            }
            this.updateTile();
        } else if (this.progress > 0) {
            this.progress = 0;
            this.updateTile();
        }
    }

    @Override
    public void writeExternal(NBTTagCompound nbt) {
        super.writeExternal(nbt);
        nbt.func_74768_a("progress", this.progress);
        // The tank writes into the same compound as progress.
        this.fluidTank.writeToNBT(nbt);
    }

    @Override
    public void readExternal(NBTTagCompound nbt) {
        super.readExternal(nbt);
        this.progress = nbt.func_74762_e("progress");
        this.fluidTank.readFromNBT(nbt);
    }

    @Override
    public <T extends BaseInventory> T getInventory() {
        return (T) this.inventory;
    }

    @Override
    public boolean isValidStack(int slot, ItemStack stack) {
        // The seed slot accepts a stack matching any entry of Content.getCrops under ore
        // dictionary matching.
        if (slot == 0)
            return Content.getCrops().stream().anyMatch(crop -> OreDictionary.itemMatches(crop, stack, false));
        // Slots 1..16 accept any ingredient of some petal recipe; slot 17 and above refuse every
        // stack.
        return slot < 17 && BotaniaAPI.petalRecipes.stream().anyMatch(recipe -> recipe.getInputs().stream().anyMatch(input -> RecipeHelper.isMatch(input, stack)));
    }

    @Override
    public boolean func_102008_b(int slotId, ItemStack stack, int side) {
        return slotId == 17;
    }

    public FluidTank getFluidTank() {
        return this.fluidTank;
    }

    public int getFluidAmount() {
        return this.fluidTank.getFluidAmount();
    }

    /**
     * The amount the tank accepted is discarded; updateTile is called either way.
     */
    public void fill(FluidStack fluid, boolean doFill) {
        this.fluidTank.fill(fluid, doFill);
        this.updateTile();
    }

    public void drain(int amount, boolean doDrain) {
        this.fluidTank.drain(amount, doDrain);
        this.updateTile();
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        // Example: a multiplier of 3 gives 60 ticks per craft.
        return WORKING_DURATION * ServerConfig.multiplierApothecary;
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
