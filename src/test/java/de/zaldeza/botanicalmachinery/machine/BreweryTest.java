/*
 * Checks the mechanical brewery against one test brew, registered with a cost of 1000 and brewed
 * from field_151072_bj and a "petalRed" ore entry. The brewery helper places the tile and loads
 * its slots: an optional vial (meta 0) in slot 0, a meta-14 petal in slot 1, field_151072_bj in
 * slot 2, and the given mana. Output is read from slot 7.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalBreweryTile;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.brew.Brew;
import vazkii.botania.common.item.ModItems;

class BreweryTest {

    @BeforeAll
    static void load() {
        TestMod.load();
        // registerBrew returns the brew, which is passed straight into the recipe, so the recipe
        // uses the 1000 cost set in the Brew constructor.
        BotaniaAPI.registerBrewRecipe(BotaniaAPI.registerBrew(new Brew("m3brew", 1000)), new ItemStack(Items.field_151072_bj), "petalRed");
    }

    static MechanicalBreweryTile brewery(World world, boolean vial, int mana) {
        MechanicalBreweryTile tile = TestMod.place(world, Content.BREWERY_BLOCK, 0, 0, 0);
        // When vial is false, slot 0 stays empty, and a test may add its own container afterwards.
        if (vial) tile.func_70299_a(0, new ItemStack(ModItems.vial, 1, 0));
        tile.func_70299_a(1, new ItemStack(ModItems.petal, 1, 14));
        tile.func_70299_a(2, new ItemStack(Items.field_151072_bj));
        tile.recieveMana(mana);
        return tile;
    }

    @Test
    void brewsIntoVialSpendingMana() {
        World world = TestMod.world();
        MechanicalBreweryTile tile = brewery(world, true, 1500);
        TestMod.tick(world, 20);
        ItemStack out = tile.func_70301_a(7);
        assertEquals(ModItems.brewVial, out.func_77973_b());
        // 1500 − 1000 = 500: one brew at the brew's cost, which also uses up the vial in slot 0.
        assertEquals(500, tile.getCurrentMana());
        assertNull(tile.func_70301_a(0));
    }

    @Test
    void flaskSpendsTwiceTheVialsMana() {
        World world = TestMod.world();
        MechanicalBreweryTile tile = brewery(world, false, 2500);
        // A meta-1 vial gives a flask. 2500 − 500 = 2000 spent, twice the 1000 a vial costs.
        tile.func_70299_a(0, new ItemStack(ModItems.vial, 1, 1));
        TestMod.tick(world, 20);
        assertEquals(ModItems.brewFlask, tile.func_70301_a(7).func_77973_b());
        assertEquals(500, tile.getCurrentMana());
    }

    @Test
    void nothingBrewsWithoutContainer() {
        World world = TestMod.world();
        MechanicalBreweryTile tile = brewery(world, false, 1500);
        TestMod.tick(world, 20);
        assertNull(tile.func_70301_a(7));
        // With no container the brewery makes nothing and keeps all 1500 mana.
        assertEquals(1500, tile.getCurrentMana());
    }

    @Test
    void waitsWithTooLittleMana() {
        World world = TestMod.world();
        MechanicalBreweryTile tile = brewery(world, true, 600);
        TestMod.tick(world, 20);
        assertNull(tile.func_70301_a(7));
        assertNotNull(tile.func_70301_a(0));
        // 600 is short of the 1000 cost, so the brewery waits and keeps the vial. Adding 400
        // brings it to exactly 1000, and the brew finishes within 5 more ticks.
        tile.recieveMana(400);
        TestMod.tick(world, 5);
        assertEquals(ModItems.brewVial, tile.func_70301_a(7).func_77973_b());
    }
}
