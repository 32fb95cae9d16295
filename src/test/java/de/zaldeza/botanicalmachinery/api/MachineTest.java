/*
 * Drives the machines in a TestMod world through four paths: opening GUIs by right-click and
 * clicking the recipe area into NEI, shift-click moves between machine and player slots, item
 * drops when a machine is broken, and mana arriving from a Botania pool through a spark. The open
 * helper serves the GUI and shift-click tests; it places a mana pool machine, activates it as the
 * player and returns the screen Minecraft now shows.
 */
package de.zaldeza.botanicalmachinery.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codechicken.nei.recipe.GuiCraftingRecipe;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalApothecaryScreen;
import de.zaldeza.botanicalmachinery.client.screen.MechanicalManaPoolScreen;
import de.zaldeza.botanicalmachinery.common.container.MechanicalDaisyContainer;
import de.zaldeza.botanicalmachinery.common.container.MechanicalManaPoolContainer;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalDaisyTile;
import de.zaldeza.botanicalmachinery.common.tile.MechanicalManaPoolTile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.block.tile.mana.TilePool;
import vazkii.botania.common.item.ModItems;

class MachineTest {

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    private static MechanicalManaPoolScreen open(World world, EntityPlayerMP player) {
        TestMod.place(world, Content.MANA_POOL_BLOCK, 1, 64, 1);
        // Activating the block as the player sets both the player's open container and the client
        // screen that open returns.
        Content.MANA_POOL_BLOCK.func_149727_a(world, 1, 64, 1, player, 0, 0F, 0F, 0F);
        return (MechanicalManaPoolScreen) Minecraft.func_71410_x().field_71462_r;
    }

    @Test
    void rightClickOpensContainerAndScreenAndRecipeAreaOpensNei() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world);
        MechanicalManaPoolScreen screen = open(world, player);

        assertTrue(player.field_71070_bA instanceof MechanicalManaPoolContainer);
        screen.func_73863_a(0, 0, 0F);
        // A click one pixel inside the recipe rectangle must switch the current screen to NEI's
        // crafting recipe view for the mana pool.
        screen.func_73864_a(screen.getRectangleRecipe().x + 1, screen.getRectangleRecipe().y + 1, 0);
        assertEquals("botania.manaPool", ((GuiCraftingRecipe) Minecraft.func_71410_x().field_71462_r).outputId);

        TestMod.place(world, Content.APOTHECARY_BLOCK, 2, 64, 1);
        Content.APOTHECARY_BLOCK.func_149727_a(world, 2, 64, 1, player, 0, 0F, 0F, 0F);
        MechanicalApothecaryScreen apothecary = (MechanicalApothecaryScreen) Minecraft.func_71410_x().field_71462_r;
        apothecary.func_73864_a(apothecary.getRectangleRecipe().x + 1, apothecary.getRectangleRecipe().y + 1, 0);
        assertEquals("botania.petalApothecary", ((GuiCraftingRecipe) Minecraft.func_71410_x().field_71462_r).outputId);
    }

    @Test
    void shiftClickMovesStacksBetweenMachineAndPlayerWithinSlotRules() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world);
        open(world, player);
        MechanicalManaPoolContainer container = (MechanicalManaPoolContainer) player.field_71070_bA;
        MechanicalManaPoolTile tile = container.getTile();

        tile.func_70299_a(2, new ItemStack(Content.MANA_EMERALD_ITEM, 5));
        // Container slot 2 is the pool's output; shift-clicking it must leave it empty.
        container.func_82846_b(player, 2);
        assertNull(tile.func_70301_a(2));
        // Into the player's slots from the last one (hotbar slot 8), as the game does.
        assertEquals(5, player.field_71071_by.func_70301_a(8).field_77994_a);

        player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151166_bC, 10));
        // Container slot 3 follows the pool's three slots and carries the stack from player slot
        // 9; catalyst slot 0 refuses it, so all 10 must land in input slot 1.
        container.func_82846_b(player, 3);
        assertNull(tile.func_70301_a(0));
        assertEquals(10, tile.func_70301_a(1).field_77994_a);

        // Slot rules and limits hold: one stone per daisy input, the rest stays with the player.
        BotaniaAPI.registerPureDaisyRecipe(Blocks.field_150348_b, ModBlocks.livingrock, 0);
        TestMod.place(world, Content.DAISY_BLOCK, 2, 64, 2);
        Content.DAISY_BLOCK.func_149727_a(world, 2, 64, 2, player, 0, 0F, 0F, 0F);
        player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150348_b, 20));
        // Container slot 9 follows the daisy's nine slots; the test expects one stone in each of
        // the 8 inputs, none in output slot 8 and 12 of the 20 left with the player.
        player.field_71070_bA.func_82846_b(player, 9);
        MechanicalDaisyTile daisy = ((MechanicalDaisyContainer) player.field_71070_bA).getTile();
        for (int slot = 0; slot < 8; slot++) assertEquals(1, daisy.func_70301_a(slot).field_77994_a);
        assertNull(daisy.func_70301_a(8));
        assertEquals(12, player.field_71071_by.func_70301_a(9).field_77994_a);

        // The machine's last slot is reachable: slot 0 taken, the tablet goes to slot 1.
        ManaBatteryTile battery = TestMod.place(world, Content.MANA_BATTERY_BLOCK, 3, 64, 3);
        Content.MANA_BATTERY_BLOCK.func_149727_a(world, 3, 64, 3, player, 0, 0F, 0F, 0F);
        // With battery slot 0 taken, the tablet shift-clicked from player slot 10 must end in slot
        // 1.
        battery.func_70299_a(0, new ItemStack(ModItems.manaTablet));
        player.field_71071_by.func_70299_a(10, new ItemStack(ModItems.manaTablet));
        player.field_71070_bA.func_82846_b(player, 3);
        assertNotNull(battery.func_70301_a(1));
        assertNull(player.field_71071_by.func_70301_a(10));
    }

    @Test
    void breakingDropsTheInventory() {
        World world = TestMod.world();
        MechanicalManaPoolTile tile = TestMod.place(world, Content.MANA_POOL_BLOCK, 0, 0, 0);
        tile.func_70299_a(1, new ItemStack(Items.field_151166_bC, 40));

        world.func_147468_f(0, 0, 0);

        // Sums the stack sizes of every entity in the world, each cast to EntityItem, so all 40
        // items must drop and no other entity may be present.
        int dropped = world.field_72996_f.stream().mapToInt(e -> ((EntityItem) e).func_92059_d().field_77994_a).sum();
        assertEquals(40, dropped);
    }

    @Test
    void sparkOverManaSourceFillsMachine() {
        World world = TestMod.world();
        // The machine sits at 3,0,0 beside a pool at 0,0,0 holding 5000 mana under a spark; one
        // world tick must move all of it into the machine.
        MechanicalManaPoolTile tile = TestMod.place(world, Content.MANA_POOL_BLOCK, 3, 0, 0);
        TilePool pool = TestMod.poolWithSpark(world, 5000);

        TestMod.tick(world, 1);

        assertEquals(5000, tile.getCurrentMana());
        assertEquals(0, pool.getCurrentMana());
    }
}
