/*
 * Tests the industrial agglomeration factory, basic and advanced. The factory helper fills slots 0
 * to 2 with manaResource metas 0, 1 and 2, count of each, and adds mana. Output goes to slot 3.
 * From these numbers one craft costs 500000 mana.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.api.tile.BaseTile;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.common.item.ModItems;

class IAFactoryTest {

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    static <T extends BaseTile> T factory(World world, Block block, int count, int mana) {
        T tile = TestMod.place(world, block, 0, 0, 0);
        // Slot i holds meta i, so each input slot gets a different resource.
        for (int i = 0; i < 3; i++) tile.func_70299_a(i, new ItemStack(ModItems.manaResource, count, i));
        tile.recieveMana(mana);
        return tile;
    }

    @Test
    void basicMakesOneTerrasteel() {
        World world = TestMod.world();
        IndustrialAgglomerationFactoryTile tile = factory(world, Content.INDUSTRIAL_FACTORY_BLOCK, 1, 600000);
        TestMod.tick(world, 101);
        assertTrue(new ItemStack(ModItems.manaResource, 1, 4).func_77969_a(tile.func_70301_a(3)));
        assertEquals(1, tile.func_70301_a(3).field_77994_a);
        assertNull(tile.func_70301_a(0));
        // 600000 − 100000 = 500000 spent on the single craft done within 101 ticks.
        assertEquals(100000, tile.getCurrentMana());
    }

    @Test
    void missingInputResetsProgress() {
        World world = TestMod.world();
        IndustrialAgglomerationFactoryTile tile = factory(world, Content.INDUSTRIAL_FACTORY_BLOCK, 1, 600000);
        TestMod.tick(world, 10);
        assertTrue(tile.getProgress() > 0);
        // Clearing slot 2 after 10 ticks of progress breaks the recipe. Progress then drops to 0
        // and nothing is made in the next 100 ticks.
        tile.func_70299_a(2, null);
        TestMod.tick(world, 100);
        assertEquals(0, tile.getProgress());
        assertNull(tile.func_70301_a(3));
    }

    @Test
    void advancedMakesSeveralAtOnce() {
        World world = TestMod.world();
        BaseTile tile = factory(world, Content.INDUSTRIAL_FACTORY_ADV_BLOCK, 3, 1500000);
        TestMod.tick(world, 50);
        assertEquals(3, tile.func_70301_a(3).field_77994_a);
        // Three crafts at 500000 use up all 1500000 mana within 50 ticks.
        assertEquals(0, tile.getCurrentMana());
    }
}
