package de.zaldeza.botanicalmachinery;

import cpw.mods.fml.common.ExampleLoader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import vazkii.botania.common.block.tile.mana.TilePool;
import vazkii.botania.common.entity.EntitySpark;

/**
 * Loads the mod once per test JVM on the client side, as the example loader does, and makes worlds,
 * machines and players for the tests.
 */
public final class TestMod {

    public static File configDir;

    private TestMod() {
    }

    public static synchronized void load() {
        if (configDir == null) {
            try {
                configDir = Files.createTempDirectory("bm-config").toFile();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ExampleLoader.load(Side.CLIENT, configDir);
        }
    }

    public static World world() {
        return new World(false);
    }

    @SuppressWarnings("unchecked")
    public static <T extends TileEntity> T place(World world, Block block, int x, int y, int z) {
        world.func_147449_b(x, y, z, block);
        return (T) world.func_147438_o(x, y, z);
    }

    public static EntityPlayerMP player(World world) {
        return new EntityPlayerMP(world);
    }

    /** A Botania mana pool at 0,0,0 holding the mana given, with a spark on it. */
    public static TilePool poolWithSpark(World world, int mana) {
        TilePool pool = new TilePool();
        world.func_147455_a(0, 0, 0, pool);
        pool.recieveMana(mana);
        EntitySpark spark = new EntitySpark(world);
        spark.func_70107_b(0.5D, 1D, 0.5D);
        world.func_72838_d(spark);
        return pool;
    }

    public static void tick(World world, int times) {
        for (int i = 0; i < times; i++) {
            world.func_72939_s();
        }
    }
}
