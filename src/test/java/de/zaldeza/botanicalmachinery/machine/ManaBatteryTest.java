/*
 * Tests the mana battery's two item slots: slot 0 charges a mana tablet from the battery and slot
 * 1 drains one into it. It also checks that the creative battery keeps its mana and that the GUI's
 * first button stops slot 0. The tablet helper builds a tablet stack with the given mana through
 * the IManaItem interface.
 */
package de.zaldeza.botanicalmachinery.machine;

import static org.junit.jupiter.api.Assertions.*;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.handler.Content;
import de.zaldeza.botanicalmachinery.common.tile.ManaBatteryTile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.item.ModItems;

class ManaBatteryTest {
    static final IManaItem TABLET = (IManaItem) ModItems.manaTablet;

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    static ItemStack tablet(int mana) {
        ItemStack stack = new ItemStack(ModItems.manaTablet);
        TABLET.addMana(stack, mana);
        return stack;
    }

    @Test
    void fillsItemInSlot0AndCreativeKeepsItsMana() {
        World world = TestMod.world();
        ManaBatteryTile tile = TestMod.place(world, Content.MANA_BATTERY_BLOCK, 0, 0, 0);
        ManaBatteryTile creative = TestMod.place(world, Content.MANA_BATTERY_CREATIVE_BLOCK, 1, 0, 0);
        tile.recieveMana(600000);
        tile.func_70299_a(0, tablet(0));
        creative.func_70299_a(0, tablet(0));
        TestMod.tick(world, 1);
        // One tick moves 500000 into the tablet, leaving 600000 − 500000 = 100000 in the battery.
        assertEquals(500000, TABLET.getMana(tile.func_70301_a(0)));
        assertEquals(100000, tile.getCurrentMana());
        assertEquals(500000, TABLET.getMana(creative.func_70301_a(0)));
        // The creative battery fills its tablet to the same 500000 while its own mana stays at the
        // cap.
        assertEquals(creative.getManaCap(), creative.getCurrentMana());
    }

    @Test
    void emptiesItemInSlot1() {
        World world = TestMod.world();
        ManaBatteryTile tile = TestMod.place(world, Content.MANA_BATTERY_BLOCK, 0, 0, 0);
        tile.func_70299_a(1, tablet(500000));
        TestMod.tick(world, 1);
        assertEquals(0, TABLET.getMana(tile.func_70301_a(1)));
        assertEquals(500000, tile.getCurrentMana());
    }

    @Test
    void lockButtonStopsSlot() {
        World world = TestMod.world();
        EntityPlayer player = TestMod.player(world);
        ManaBatteryTile tile = TestMod.place(world, Content.MANA_BATTERY_BLOCK, 0, 0, 0);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        // The player is stored in field_71439_g only for the click that opens the GUI and the
        // button press. It is reset to null afterwards so later tests do not see it.
        Content.MANA_BATTERY_BLOCK.func_149727_a(world, 0, 0, 0, player, 0, 0, 0, 0);
        GuiButton lock = mc.field_71462_r.field_146292_n.get(0);
        // Clicks one pixel inside the corner of the first button. The test relies on the lock
        // being button 0.
        mc.field_71462_r.func_73864_a(lock.field_146128_h + 1, lock.field_146129_i + 1, 0);
        mc.field_71439_g = null;

        tile.recieveMana(600000);
        tile.func_70299_a(0, tablet(0));
        TestMod.tick(world, 1);
        assertEquals(0, TABLET.getMana(tile.func_70301_a(0)));
        // With slot 0 locked, the tablet stays at 0 and the battery keeps all 600000.
        assertEquals(600000, tile.getCurrentMana());
    }
}
