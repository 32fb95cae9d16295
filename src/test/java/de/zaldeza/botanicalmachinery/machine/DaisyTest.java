/*
 * Tests the mechanical daisy against one pure daisy recipe that turns Blocks.field_150348_b into
 * livingrock. Items convert in place in input slots 0 to 7 and move to output slot 8 when room
 * allows. The tests cover a normal run, what the input slots refuse, and a full output.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;

class DaisyTest {

    @BeforeAll
    static void load() {
        TestMod.load();
        BotaniaAPI.registerPureDaisyRecipe(Blocks.field_150348_b, ModBlocks.livingrock, 0);
    }

    @Test
    void stoneTurnsIntoLivingrockGatheredInOutput() {
        World world = TestMod.world();
        MechanicalDaisyTile tile = TestMod.place(world, Content.DAISY_BLOCK, 0, 0, 0);
        // Fills slots 0, 2 and 4, leaving gaps between them, so the run shows that inputs need not
        // be adjacent.
        for (int slot = 0; slot < 3; slot++) tile.func_70299_a(slot * 2, new ItemStack(Blocks.field_150348_b));
        // One full progress cycle plus 2 ticks converts all three at once: slot 8 ends with 3
        // livingrock and every input is empty.
        TestMod.tick(world, tile.getMaxProgress() + 2);
        assertEquals(Item.func_150898_a(ModBlocks.livingrock), tile.func_70301_a(8).func_77973_b());
        assertEquals(3, tile.func_70301_a(8).field_77994_a);
        assertTrue(tile.getInventory().isInputEmpty());
    }

    @Test
    void itemNoRecipeTakesIsNotLetIn() {
        MechanicalDaisyTile tile = TestMod.place(TestMod.world(), Content.DAISY_BLOCK, 0, 0, 0);
        // Slot 0 refuses field_151166_bC, which no daisy recipe takes, and accepts the registered
        // input block.
        assertFalse(tile.func_94041_b(0, new ItemStack(Items.field_151166_bC)));
        assertTrue(tile.func_94041_b(0, new ItemStack(Blocks.field_150348_b)));
    }

    @Test
    void fullOutputHoldsFinishedItemsBack() {
        World world = TestMod.world();
        MechanicalDaisyTile tile = TestMod.place(world, Content.DAISY_BLOCK, 0, 0, 0);
        tile.func_70299_a(8, new ItemStack(ModBlocks.livingrock, 64));
        tile.func_70299_a(0, new ItemStack(Blocks.field_150348_b));
        TestMod.tick(world, tile.getMaxProgress() + 2);
        assertEquals(64, tile.func_70301_a(8).field_77994_a);
        // With 64 livingrock already in slot 8, the converted item stays in slot 0 as livingrock
        // and the output count stays at 64.
        assertEquals(Item.func_150898_a(ModBlocks.livingrock), tile.func_70301_a(0).func_77973_b());
    }
}
