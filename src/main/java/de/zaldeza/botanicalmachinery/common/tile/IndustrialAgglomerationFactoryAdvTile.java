/*
 * Runs a mana-powered crafting machine. On each server tick it checks that the three ingredients
 * are present and that the output slot has room. It then builds progress from available mana up to
 * a fixed cost, and on completion converts as many sets at once as mana, output space and input
 * counts allow. progress and maxProgress carry state between ticks and are saved through
 * writeExternal/readExternal. An AsgardItem in slot 4 makes the full mana capacity count as
 * available and blocks mana withdrawals.
 */
package de.zaldeza.botanicalmachinery.common.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import de.zaldeza.botanicalmachinery.api.inventory.BaseInventory;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;
import de.zaldeza.botanicalmachinery.common.container.inventory.TileInventory;
import de.zaldeza.botanicalmachinery.common.helper.StackHelper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.ArrayUtils;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

import su.metalabs.metabotania.items.AsgardItem;

import vazkii.botania.common.item.ModItems;

public class IndustrialAgglomerationFactoryAdvTile extends BaseTile implements IAnimatable {
	
	/**
	 * Per-tick progress limit before getMaxManaPerTick divides it by the configured multiplier.
	 */
	public static final int MAX_MANA_PER_TICK = 10000;
	
	/**
	 * Slots 0-2 take ingredients, slot 3 holds the product and slot 4 holds the optional
	 * AsgardItem.
	 */
	private final BaseInventory inventory = new TileInventory(this, "industrial_agglomeration_adv_factory", 5, this::isValidStack);
	private int progress;
	/**
	 * -1 means idle, 500000 means a craft is running, and 0 follows a finished craft or one
	 * aborted for lack of mana.
	 */
	private int maxProgress = -1;
	/**
	 * Entries 0-2 are the ingredients that isValidRecipe checks, and entry 3 is the product.
	 */
	public static final ItemStack[] RECIPE = {new ItemStack(ModItems.manaResource, 1, 0), new ItemStack(ModItems.manaResource, 1, 1), new ItemStack(ModItems.manaResource, 1, 2), new ItemStack(ModItems.manaResource, 1, 4)};
	
	@SideOnly(Side.CLIENT)
	private AnimationFactory factory;
	
	public IndustrialAgglomerationFactoryAdvTile() {
		super(ServerConfig.capacityAgglomerationAdvFactory);
		
		this.inventory.setInputSlots(0, 1, 2);
		this.inventory.setOutputSlots(3);
	}
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		if(!this.field_145850_b.field_72995_K) {
			ItemStack output = RECIPE[3].func_77946_l();
			ItemStack currentOutput = this.inventory.func_70301_a(3);
			if(this.isValidRecipe() && (currentOutput == null || currentOutput.field_77994_a < currentOutput.func_77976_d())) {
				// A different item in the output slot stalls crafting and clears any progress.
				// Only the item is compared, not damage.
				if(currentOutput != null && (output.func_77973_b() != currentOutput.func_77973_b() || currentOutput.func_77976_d() <= currentOutput.field_77994_a)) {
					if(this.progress > 0) {
						this.progress = 0;
						this.maxProgress = -1;
						this.func_70296_d();
						this.markDispatchable();
					}
				} else {
					this.maxProgress = 500000;
					// Progress grows by the smallest of available mana, the per-tick limit and the
					// remaining distance. With multiplier 1 that is 10000 per tick, so enough mana
					// finishes a craft in 50 ticks. No mana is drawn until completion.
					int manaTransfer = Math.min(this.getManaWithAsgard(), Math.min(this.getMaxManaPerTick(), this.getMaxProgress() - this.progress));
					this.progress += manaTransfer;
					this.updateTile();
					if(this.progress >= this.getMaxProgress()) {
						// Batch size is the number of whole costs in available mana: 1,200,000
						// mana gives 2. It is then capped by free output space and by each input
						// stack's count.
						int countOperation = this.getManaWithAsgard() / this.maxProgress;
						ItemStack outputStack = this.inventory.func_70301_a(3);
						if(outputStack != null) {
							countOperation = Math.min(countOperation, outputStack.func_77976_d() - outputStack.field_77994_a);
						}
						
						for(int i = 0; i < 3; i++) {
							ItemStack inputStack = this.inventory.func_70301_a(i);
							if(inputStack != null) {
								countOperation = Math.min(countOperation, inputStack.field_77994_a);
							}
						}
						
						// With too little mana for even one craft, the accumulated progress is
						// dropped and the cycle restarts next tick.
						if(countOperation <= 0) {
							this.progress = 0;
							this.maxProgress = 0;
							this.func_70296_d();
							return;
						}
						// The inventory size of 5 minus 2 limits the loop to slots 0-2. Each slot
						// matching any RECIPE entry loses countOperation items.
						int size = this.inventory.func_70302_i_() - 2;
						for(int index = 0; index < size; index++) {
							ItemStack stack = this.inventory.func_70301_a(index);
							if(stack != null) {
								for(ItemStack recipe : RECIPE) {
									if(stack.func_77969_a(recipe)) {
										this.inventory.changeSizeInSlot(index, -countOperation);
									}
								}
							}
						}
						
						if(currentOutput != null) {
							this.inventory.changeSizeInSlot(3, countOperation);
						} else {
							outputStack = output.func_77946_l();
							outputStack.field_77994_a = countOperation;
							this.inventory.func_70299_a(3, outputStack);
						}
						
						// The cost is countOperation times 500000. The recieveMana override skips
						// this negative amount while an AsgardItem sits in slot 4.
						this.recieveMana(-(countOperation * maxProgress));
						this.progress = 0;
						this.maxProgress = 0;
					}
					
					this.func_70296_d();
				}
			} else {
				// Clears a running or finished cycle once the ingredients go missing or the output
				// fills.
				if(this.progress > 0 || this.maxProgress > 0) {
					this.progress = 0;
					this.maxProgress = -1;
					this.func_70296_d();
				}
			}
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
		// Only input slots accept items, and only stacks that StackHelper.containsIn finds in
		// RECIPE.
		return ArrayUtils.contains(this.inventory.getInputSlots(), slot) && StackHelper.containsIn(RECIPE, stack);
	}
	
	@Override
	public boolean func_102008_b(int slotId, ItemStack stack, int side) {
		// Extraction is allowed from the output slot alone, whatever the side.
		return ArrayUtils.contains(this.inventory.getOutputSlots(), slotId);
	}
	
	@SideOnly(Side.CLIENT)
	public AnimationFactory getFactory() {
		// Created lazily on first request and reused afterwards.
		if(this.factory == null) {
			this.factory = new AnimationFactory(this);
		}
		
		return this.factory;
	}
	
	@SideOnly(Side.CLIENT)
	public void registerControllers(AnimationData data) {
	}
	
	@SideOnly(Side.CLIENT)
	private <E extends IAnimatable> PlayState activeState(AnimationEvent<E> event) {
		return PlayState.CONTINUE;
	}
	
	public int getProgress() {
		return this.progress;
	}
	
	public int getMaxProgress() {
		return this.maxProgress;
	}
	
	public int getMaxManaPerTick() {
		// Uses integer division, so multiplier 3 gives 3333. A zero multiplier throws
		// ArithmeticException.
		return MAX_MANA_PER_TICK / ServerConfig.multiplierAgglomerationAdvFactory;
	}
	
	private boolean isValidRecipe() {
		boolean ingot = false;
		boolean pearl = false;
		boolean diamond = false;
		// Scans slots 0-3, the output slot included. It returns true only when each of the three
		// ingredients appears somewhere.
		int size = this.func_70302_i_() - 1;
		for(int slotId = 0; slotId < size; slotId++) {
			ItemStack stack = func_70301_a(slotId);
			if(stack != null) {
				if(stack.func_77969_a(RECIPE[0])) {
					ingot = true;
				} else if(stack.func_77969_a(RECIPE[1])) {
					pearl = true;
				} else if(stack.func_77969_a(RECIPE[2])) {
					diamond = true;
				}
			}
		}
		
		return ingot && pearl && diamond;
	}
	
	public boolean hasAsgard() {
		return inventory.func_70301_a(4) != null && inventory.func_70301_a(4).func_77973_b() instanceof AsgardItem;
	}
	
	@Override
	public void recieveMana(int mana) {
		// Deposits still pass through while the AsgardItem is present.
		if (mana < 0 && hasAsgard()) return;
		super.recieveMana(mana);
	}
	
	@Override
	public int getCurrentMana() {
		return super.getCurrentMana();
	}
	
	public int getManaWithAsgard() {
		if(hasAsgard()) {
			// With the AsgardItem, the full capacity stands in for stored mana, so both progress
			// and batch size follow getManaCap.
			return this.getManaCap();
		}
		
		return super.getCurrentMana();
	}
}
