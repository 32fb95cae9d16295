/*
 * Runs both Alfheim market tiles on one registered elven trade that turns STEEL (manaResource meta
 * 0) into ELEMENTIUM (meta 7). Each test places a fresh tile in a new world, puts in mana and
 * items, ticks the world and reads the slots and mana. Slot 0 is the input, slot 4 the output, and
 * on the advanced tile slot 5 holds the Asgard item.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketAdvTile;
import de.zaldeza.botanicalmachinery.common.tile.AlfheimMarketTile;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import su.metalabs.metabotania.items.AsgardItem;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.item.ModItems;

class AlfheimMarketTest {
    static final ItemStack STEEL = new ItemStack(ModItems.manaResource, 1, 0);
    static final ItemStack ELEMENTIUM = new ItemStack(ModItems.manaResource, 1, 7);

    @BeforeAll
    static void load() {
        TestMod.load();
        // The trade is registered once for the whole class, so every test sees the same recipe.
        BotaniaAPI.registerElvenTradeRecipe(ELEMENTIUM, STEEL);
    }

    @Test
    void basicTradesForMana() {
        World world = TestMod.world();
        AlfheimMarketTile tile = TestMod.place(world, Content.ALFHEIM_MARKET_BLOCK, 0, 0, 0);
        tile.recieveMana(1000);
        tile.func_70299_a(0, new ItemStack(ModItems.manaResource, 4, 0));
        TestMod.tick(world, 20);
        // One trade within 20 ticks: the steel goes from 4 to 3, slot 4 holds elementium, and mana
        // drops from 1000 to 500, the cost of one trade.
        assertEquals(3, tile.func_70301_a(0).field_77994_a);
        assertTrue(ELEMENTIUM.func_77969_a(tile.func_70301_a(4)));
        assertEquals(500, tile.getCurrentMana());
    }

    @Test
    void advancedWithAsgardSpendsNoMana() {
        World world = TestMod.world();
        AlfheimMarketAdvTile tile = TestMod.place(world, Content.ALFHEIM_MARKET_ADV_BLOCK, 0, 0, 0);
        tile.recieveMana(1000);
        tile.func_70299_a(0, new ItemStack(ModItems.manaResource, 2, 0));
        tile.func_70299_a(5, new ItemStack(new AsgardItem()));
        // With the Asgard item, both steel are traded within 3 ticks: slot 0 empties, slot 4 holds
        // 2 elementium, and mana stays at 1000.
        TestMod.tick(world, 3);
        assertNull(tile.func_70301_a(0));
        assertEquals(2, tile.func_70301_a(4).field_77994_a);
        assertEquals(1000, tile.getCurrentMana());
    }

    @Test
    void unmatchedInputDoesNothing() {
        World world = TestMod.world();
        AlfheimMarketTile tile = TestMod.place(world, Content.ALFHEIM_MARKET_BLOCK, 0, 0, 0);
        tile.recieveMana(1000);
        tile.func_70299_a(0, new ItemStack(Items.field_151072_bj));
        // An input with no elven trade stays in slot 0 for 25 ticks, with no output and no mana
        // spent.
        TestMod.tick(world, 25);
        assertNotNull(tile.func_70301_a(0));
        assertNull(tile.func_70301_a(4));
        assertEquals(1000, tile.getCurrentMana());
    }
}
