/*
 * Tests the basic and advanced mechanical mana pool with three registered recipes, each costing
 * 100. Alchemy turns field_151072_bj into field_151081_bc. Conjuration turns one field_151081_bc
 * into two. A meta-flagged infusion turns field_151014_N into field_151080_bb. Slot 0 holds the
 * catalyst, slot 1 the input and slot 2 the output, and on the advanced pool slot 3 holds the
 * Asgard item.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import su.metalabs.metabotania.items.AsgardItem;
import su.metalabs.metabotania.proxy.CommonProxy;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.block.tile.mana.TilePool;

class ManaPoolTest {

    @BeforeAll
    static void load() {
        TestMod.load();
        BotaniaAPI.registerManaAlchemyRecipe(new ItemStack(Items.field_151081_bc), new ItemStack(Items.field_151072_bj), 100);
        BotaniaAPI.registerManaConjurationRecipe(new ItemStack(Items.field_151081_bc, 2), new ItemStack(Items.field_151081_bc), 100);
        BotaniaAPI.registerManaInfusionRecipe(new ItemStack(Items.field_151080_bb), new ItemStack(Items.field_151014_N), 100).setMeta(true);
    }

    @Test
    void emeraldBecomesManaEmerald() {
        World world = TestMod.world();
        MechanicalManaPoolTile tile = TestMod.place(world, Content.MANA_POOL_BLOCK, 0, 0, 0);
        tile.recieveMana(10000);
        tile.func_70299_a(1, new ItemStack(Items.field_151166_bC));
        TestMod.tick(world, 3);
        assertNull(tile.func_70301_a(1));
        assertSame(Content.MANA_EMERALD_ITEM, tile.func_70301_a(2).func_77973_b());
        // The infusion that makes the mana emerald costs 10000 − 2000 = 8000.
        assertEquals(2000, tile.getCurrentMana());
    }

    @Test
    void alchemyAndConjurationNeedTheirCatalyst() {
        World world = TestMod.world();
        MechanicalManaPoolTile tile = TestMod.place(world, Content.MANA_POOL_BLOCK, 0, 0, 0);
        tile.recieveMana(1000);
        tile.func_70299_a(1, new ItemStack(Items.field_151081_bc));
        // Without a catalyst nothing happens. The alchemy catalyst also does nothing, because
        // field_151081_bc is the input only of the conjuration recipe.
        TestMod.tick(world, 3);
        assertNull(tile.func_70301_a(2));
        tile.func_70299_a(0, new ItemStack(ModBlocks.alchemyCatalyst));
        TestMod.tick(world, 3);
        assertNull(tile.func_70301_a(2));
        tile.func_70299_a(0, new ItemStack(ModBlocks.conjurationCatalyst));
        TestMod.tick(world, 3);
        // With the conjuration catalyst, one input gives two outputs and mana goes from 1000 to
        // 900.
        assertEquals(2, tile.func_70301_a(2).field_77994_a);
        assertEquals(900, tile.getCurrentMana());
        tile.func_70299_a(1, new ItemStack(Items.field_151072_bj));
        // field_151072_bj needs alchemy, so under the conjuration catalyst the output stays at 2.
        // Switching to the alchemy catalyst adds one more onto the same stack (3), and mana goes
        // from 900 to 800.
        TestMod.tick(world, 3);
        assertEquals(2, tile.func_70301_a(2).field_77994_a);
        tile.func_70299_a(0, new ItemStack(ModBlocks.alchemyCatalyst));
        TestMod.tick(world, 3);
        assertEquals(3, tile.func_70301_a(2).field_77994_a);
        assertEquals(800, tile.getCurrentMana());
    }

    @Test
    void fullPoolWithVoidTakesNoManaFromSpark() {
        World world = TestMod.world();
        // The pool is filled to its cap with a mana void in its catalyst slot. The spark pool must
        // then still hold all 900000 after a tick, so none of its mana was taken.
        MechanicalManaPoolTile tile = TestMod.place(world, Content.MANA_POOL_BLOCK, 3, 0, 0);
        tile.recieveMana(tile.getManaCap());
        tile.func_70299_a(0, new ItemStack(ModBlocks.manaVoid));
        TilePool pool = TestMod.poolWithSpark(world, 900000);
        TestMod.tick(world, 1);
        assertEquals(900000, pool.getCurrentMana());
    }

    @Test
    void advancedInfusesStackAndAsgardSpendsNoMana() {
        World world = TestMod.world();
        MechanicalManaPoolAdvTile tile = TestMod.place(world, Content.MANA_POOL_ADV_BLOCK, 0, 0, 0);
        tile.recieveMana(20000);
        tile.func_70299_a(1, new ItemStack(Items.field_151166_bC, 5));
        TestMod.tick(world, 2);
        assertEquals(2, tile.func_70301_a(2).field_77994_a);
        // 20000 pays for two 8000 infusions, leaving 4000, so only 2 of the 5 items are done.
        assertEquals(4000, tile.getCurrentMana());
        tile.func_70299_a(3, new ItemStack(new AsgardItem()));
        TestMod.tick(world, 2);
        assertNull(tile.func_70301_a(1));
        // With the Asgard item in slot 3, the remaining three finish, making 5 outputs, and mana
        // stays at 4000.
        assertEquals(5, tile.func_70301_a(2).field_77994_a);
        assertEquals(4000, tile.getCurrentMana());
    }

    @Test
    void metaRecipeRunsWithMetaCatalyst() {
        World world = TestMod.world();
        MechanicalManaPoolAdvTile tile = TestMod.place(world, Content.MANA_POOL_ADV_BLOCK, 0, 0, 0);
        tile.recieveMana(1000);
        tile.func_70299_a(0, new ItemStack(CommonProxy.metaInfusion));
        tile.func_70299_a(1, new ItemStack(Items.field_151014_N));
        TestMod.tick(world, 2);
        // The meta-flagged infusion runs with CommonProxy.metaInfusion as catalyst, spending its
        // 100 (1000 → 900).
        assertSame(Items.field_151080_bb, tile.func_70301_a(2).func_77973_b());
        assertEquals(900, tile.getCurrentMana());
    }
}
