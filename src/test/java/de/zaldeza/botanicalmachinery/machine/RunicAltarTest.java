/*
 * Tests the basic and advanced mechanical runic altar. Two recipes are registered: field_151072_bj
 * for 5000 mana from RUNE plus a manasteel ingot, and two field_151166_bC for 100 mana from one
 * field_151080_bb. Slot 0 takes livingrock, which each craft uses up. Inputs sit from slot 1, the
 * returned rune goes to slot 17, and products go into slots from 18 on. The tests follow
 * livingrock use, rune return, batch size, mana charged per batch, overflow across output slots,
 * and blocking when outputs are full.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

class RunicAltarTest {
    /**
     * RUNE is the rune of meta 0 that the first recipe needs. The altar gives it back after a
     * craft, so tests compare it with slot 17.
     */
    static final ItemStack RUNE = new ItemStack(ModItems.rune, 1, 0);

    @BeforeAll
    static void load() {
        TestMod.load();
        BotaniaAPI.registerRuneAltarRecipe(new ItemStack(Items.field_151072_bj), 5000, RUNE, "ingotManasteel");
        BotaniaAPI.registerRuneAltarRecipe(new ItemStack(Items.field_151166_bC, 2), 100, new ItemStack(Items.field_151080_bb));
    }

    // An altar holding count runes and count manasteel ingots in its inputs.
    static <T extends BaseTile> T altar(World world, Block block, int count) {
        T tile = TestMod.place(world, block, 0, 0, 0);
        tile.func_70299_a(1, new ItemStack(ModItems.rune, count, 0));
        tile.func_70299_a(2, new ItemStack(ModItems.manaResource, count, 0));
        return tile;
    }

    @Test
    void basicCraftsAndReturnsRune() {
        World world = TestMod.world();
        MechanicalRunicAltarTile tile = altar(world, Content.RUNIC_ALTAR_BLOCK, 1);
        tile.func_70299_a(0, new ItemStack(ModBlocks.livingrock, 2));
        tile.recieveMana(8000);
        TestMod.tick(world, 10);
        // One craft uses one of the two livingrock, empties slots 1 and 2, puts the rune in 17 and
        // the product in 18, and spends 8000 − 3000 = 5000.
        assertEquals(1, tile.func_70301_a(0).field_77994_a);
        assertNull(tile.func_70301_a(1));
        assertNull(tile.func_70301_a(2));
        assertTrue(RUNE.func_77969_a(tile.func_70301_a(17)));
        assertSame(Items.field_151072_bj, tile.func_70301_a(18).func_77973_b());
        assertEquals(3000, tile.getCurrentMana());
    }

    @Test
    void noLivingrockNoCraft() {
        World world = TestMod.world();
        MechanicalRunicAltarTile tile = altar(world, Content.RUNIC_ALTAR_BLOCK, 1);
        tile.recieveMana(8000);
        TestMod.tick(world, 10);
        assertNotNull(tile.func_70301_a(1));
        assertNull(tile.func_70301_a(17));
        // Without livingrock the inputs and all 8000 mana stay where they are.
        assertEquals(8000, tile.getCurrentMana());
    }

    @Test
    void advancedCraftsSeveralAtOnce() {
        World world = TestMod.world();
        MechanicalRunicAltarAdvTile tile = altar(world, Content.RUNIC_ALTAR_ADV_BLOCK, 3);
        tile.func_70299_a(0, new ItemStack(ModBlocks.livingrock, 3));
        tile.recieveMana(15000);
        TestMod.tick(world, 1);
        assertNull(tile.func_70301_a(0));
        assertEquals(3, tile.func_70301_a(17).field_77994_a);
        assertEquals(3, tile.func_70301_a(18).field_77994_a);
        // In one tick the advanced altar runs three crafts: 3 livingrock, 3 runes back, 3
        // products, and 3 × 5000 = 15000 mana.
        assertEquals(0, tile.getCurrentMana());
    }

    // Mana moved in on an earlier tick counts once toward the batch, not once per craft.
    @Test
    void advancedChargesEveryCraftOfABatch() {
        World world = TestMod.world();
        MechanicalRunicAltarAdvTile tile = altar(world, Content.RUNIC_ALTAR_ADV_BLOCK, 3);
        tile.func_70299_a(0, new ItemStack(ModBlocks.livingrock, 3));
        tile.recieveMana(3000);
        TestMod.tick(world, 1);
        tile.recieveMana(15000);
        // 3000 is below one craft's 5000, so the first tick does nothing. After adding 15000 the
        // altar holds 18000, crafts three, and keeps 18000 − 15000 = 3000.
        TestMod.tick(world, 1);
        assertEquals(3, tile.func_70301_a(18).field_77994_a);
        assertEquals(3000, tile.getCurrentMana());
    }

    // A batch of more than a stack fills as many output slots as it needs.
    @Test
    void advancedSplitsABatchOverOutputs() {
        World world = TestMod.world();
        MechanicalRunicAltarAdvTile tile = TestMod.place(world, Content.RUNIC_ALTAR_ADV_BLOCK, 0, 0, 0);
        tile.func_70299_a(0, new ItemStack(ModBlocks.livingrock, 40));
        tile.func_70299_a(1, new ItemStack(Items.field_151080_bb, 40));
        tile.recieveMana(4000);
        TestMod.tick(world, 1);
        assertEquals(64, tile.func_70301_a(17).field_77994_a);
        // 40 crafts of the second recipe cost 40 × 100 = 4000 and make 80 items: 64 in slot 17 and
        // 16 spill into slot 18.
        assertEquals(16, tile.func_70301_a(18).field_77994_a);
    }

    // With no room in the outputs the craft waits with its inputs, and runs once room is made.
    @Test
    void fullOutputsHoldTheCraft() {
        for (Block block : new Block[]{Content.RUNIC_ALTAR_BLOCK, Content.RUNIC_ALTAR_ADV_BLOCK}) {
            World world = TestMod.world();
            BaseTile tile = altar(world, block, 1);
            tile.func_70299_a(0, new ItemStack(ModBlocks.livingrock, 1));
            // Fills slots 17 to 32 with full stacks, so neither the rune nor the product has room.
            for (int slotId = 17; slotId < 33; slotId++)
                tile.func_70299_a(slotId, new ItemStack(Items.field_151014_N, 64));
            tile.recieveMana(5000);
            TestMod.tick(world, 5);
            assertNotNull(tile.func_70301_a(1));
            tile.func_70299_a(17, null);
            tile.func_70299_a(18, null);
            // Emptying slots 17 and 18 lets the held craft run on the next tick, spending exactly
            // the 5000 loaded. The same steps run for both altar blocks.
            TestMod.tick(world, 1);
            assertNull(tile.func_70301_a(1));
            assertTrue(RUNE.func_77969_a(tile.func_70301_a(17)));
            assertSame(Items.field_151072_bj, tile.func_70301_a(18).func_77973_b());
            assertEquals(0, tile.getCurrentMana());
        }
    }
}
