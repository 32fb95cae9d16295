/*
 * Checks how ServerConfig.register builds and reads BotanicalMachinery-srv.cfg and how the
 * server's values reach the client at login. register fills static fields that every test shares.
 * restoreDefaults therefore re-registers against TestMod.configDir after each test, so values set
 * or edited here do not carry into the next test.
 */
package de.zaldeza.botanicalmachinery.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;

import de.zaldeza.botanicalmachinery.TestMod;
import de.zaldeza.botanicalmachinery.common.config.ServerConfig;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerConfigTest {

    @BeforeAll
    static void load() {
        TestMod.load();
    }

    @AfterEach
    void restoreDefaults() {
        ServerConfig.register(TestMod.configDir);
    }

    @Test
    void firstStartWritesEveryKeyWithDefaultBoundsAndComment() throws Exception {
        // A fresh temporary directory holds no config file yet, so register takes its first-start
        // path and writes every key.
        File dir = Files.createTempDirectory("bm-cfg").toFile();
        ServerConfig.register(dir);
        String cfg = Files.readString(new File(dir, "BotanicalMachinery-srv.cfg").toPath());

        assertTrue(cfg.contains("# The amount of mana used in alfheim market to trade items"), cfg);
        assertTrue(cfg.contains("I:recipe-cost=500"), cfg);
        assertTrue(cfg.contains("[range: 1 ~ 25, default: 1]"), cfg);
        assertTrue(cfg.contains("# The default amount of mana capacity in each machine."), cfg);
        // Counts the integer entries written to the file. Adding or removing an option changes
        // this expected 22.
        assertEquals(22, cfg.lines().filter(line -> line.trim().startsWith("I:")).count());
        assertEquals(3, ServerConfig.multiplierDaisy);
        assertEquals(10_000_000, ServerConfig.capacityManaBattery);
    }

    @Test
    void secondStartReadsEditedValuesBoundsThemAndRestoresMissingKeys() throws Exception {
        File dir = Files.createTempDirectory("bm-cfg").toFile();
        ServerConfig.register(dir);
        Path file = new File(dir, "BotanicalMachinery-srv.cfg").toPath();
        // Four edits to the written file: 700 is a plain change, 99 lies above the [1 ~ 25] range,
        // 10 is below the factory capacity's lower bound, and the mana-battery line is removed.
        // The trailing newline makes the second edit match only a value of exactly 1.
        Files.writeString(file, Files.readString(file)
                .replace("I:recipe-cost=500", "I:recipe-cost=700")
                .replace("I:alfheim-market=1\n", "I:alfheim-market=99\n")
                .replace("I:industrial-agglomeration-factory=1000000", "I:industrial-agglomeration-factory=10")
                .replace("I:mana-battery=10000000", ""));

        // The second register call reads the edited file. It yields 700, clamps 99 down to 25 and
        // 10 up to 500000, and writes the default mana-battery line back into the file.
        ServerConfig.register(dir);

        assertEquals(700, ServerConfig.alfheimMarketRecipeCost);
        assertEquals(25, ServerConfig.multiplierAlfheimMarket);
        assertEquals(500_000, ServerConfig.capacityAgglomerationFactory);
        assertTrue(Files.readString(file).contains("I:mana-battery=10000000"));
    }

    @Test
    void loginSendsTheServerValuesToTheClient() {
        // The values set here are what the login packet carries.
        ServerConfig.alfheimMarketRecipeCost = 1234;
        ServerConfig.capacityManaBattery = 42;
        FMLCommonHandler.instance().firePlayerLoggedIn(TestMod.player(TestMod.world()));

        // The client still has its own values until its next tick handles the packet.
        ServerConfig.alfheimMarketRecipeCost = 0;
        ServerConfig.capacityManaBattery = 0;
        // One client tick handles the packet sent at login. The asserts below pass only because
        // that packet put back 1234 and 42 over the zeros.
        Minecraft.func_71410_x().func_71407_l();

        assertEquals(1234, ServerConfig.alfheimMarketRecipeCost);
        assertEquals(42, ServerConfig.capacityManaBattery);
    }
}
