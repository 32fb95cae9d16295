/*
 * Drives the mechanical apothecary's water tank through block clicks and checks a petal recipe
 * that needs its extra item in slot 0 as well as water. click selects the slot holding the item
 * and calls the block's func_149727_a at 0,0,0, so each test first places the tile at that spot.
 * count totals the matching stacks in the main inventory, which lets the tests see what a click
 * took and gave back.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalApothecaryTile;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.item.ModItems;

class ApothecaryTest {

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    static int count(EntityPlayerMP player, Item item) {
        // Null slots are skipped. A used-up stack left at size 0 adds nothing, so it counts as
        // absent.
        return Arrays.stream(player.field_71071_by.field_70462_a).filter(s -> s != null && s.func_77973_b() == item).mapToInt(s -> s.field_77994_a).sum();
    }

    // Right-clicks holding the item; a used-up stack stays in hand at size 0
    static void click(World world, EntityPlayerMP player, Item item) {
        ItemStack[] main = player.field_71071_by.field_70462_a;
        // Searches all 36 main inventory slots, not just the hotbar. The size > 0 filter passes
        // over empty stacks left behind. If no slot holds the item, getAsInt throws
        // NoSuchElementException.
        player.field_71071_by.field_70461_c = IntStream.range(0, 36).filter(i -> main[i] != null && main[i].func_77973_b() == item && main[i].field_77994_a > 0).findFirst().getAsInt();
        Content.APOTHECARY_BLOCK.func_149727_a(world, 0, 0, 0, player, 0, 0F, 0F, 0F);
    }

    @Test
    void bucketsFillAndEmptyTheTank() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world);
        MechanicalApothecaryTile tile = TestMod.place(world, Content.APOTHECARY_BLOCK, 0, 0, 0);
        player.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as));

        // The first click with the item added above puts 1000 into the tank and leaves one
        // field_151133_ar. Clicking with that item drains the tank back to 0 and returns the first
        // item.
        click(world, player, Items.field_151131_as);
        assertEquals(1000, tile.getFluidAmount());
        assertEquals(1, count(player, Items.field_151133_ar));

        click(world, player, Items.field_151133_ar);
        assertEquals(0, tile.getFluidAmount());
        assertEquals(1, count(player, Items.field_151131_as));
        assertEquals(0, count(player, Items.field_151133_ar));
    }

    @Test
    void fullTankTakesNoMoreWater() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world);
        MechanicalApothecaryTile tile = TestMod.place(world, Content.APOTHECARY_BLOCK, 0, 0, 0);
        int capacity = tile.getFluidTank().getCapacity();
        // The tank is filled straight to capacity, so the click below must leave both the fluid
        // amount and the held item unchanged.
        tile.fill(new FluidStack(FluidRegistry.WATER, capacity), true);
        player.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as));

        click(world, player, Items.field_151131_as);
        assertEquals(capacity, tile.getFluidAmount());
        assertEquals(1, count(player, Items.field_151131_as));
    }

    @Test
    void petalRecipeCraftsWithWaterAndSeedOnly() {
        // Registers a recipe that outputs field_151166_bC from one "petalMagenta" ore entry plus a
        // petal of meta 5. Slots 1 and 2 then get a petal of meta 5 and one of meta 2.
        BotaniaAPI.registerPetalRecipe(new ItemStack(Items.field_151166_bC), "petalMagenta", new ItemStack(ModItems.petal, 1, 5));
        World world = TestMod.world();
        MechanicalApothecaryTile tile = TestMod.place(world, Content.APOTHECARY_BLOCK, 0, 0, 0);
        tile.fill(new FluidStack(FluidRegistry.WATER, 1000), true);
        tile.func_70299_a(1, new ItemStack(ModItems.petal, 1, 5));
        tile.func_70299_a(2, new ItemStack(ModItems.petal, 1, 2));

        // With petals and water but nothing in slot 0, a full progress cycle plus 5 ticks leaves
        // output slot 17 empty.
        TestMod.tick(world, tile.getMaxProgress() + 5);
        assertNull(tile.func_70301_a(17));

        tile.func_70299_a(0, new ItemStack(Items.field_151014_N, 2));
        // After two field_151014_N go into slot 0, the craft runs: slot 17 holds the output, slot
        // 2 empties, slot 0 drops from 2 to 1, and the tank goes from 1000 to 0.
        TestMod.tick(world, tile.getMaxProgress() + 5);
        assertEquals(Items.field_151166_bC, tile.func_70301_a(17).func_77973_b());
        assertNull(tile.func_70301_a(2));
        assertEquals(1, tile.func_70301_a(0).field_77994_a);
        assertEquals(0, tile.getFluidAmount());
    }
}
