// Stand-in for Minecraft 1.7.10's World (stubs/): blocks, metadata and tiles by position, entities, ticks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {

    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    private final Map<Long, Block> blocks = new HashMap<>();
    private final Map<Long, Integer> metas = new HashMap<>();
    private final Map<Long, TileEntity> tiles = new HashMap<>();
    private long time;

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    private static long key(int x, int y, int z) {
        return ((long) x << 40) ^ ((long) (y & 0xFFFF) << 24) ^ (z & 0xFFFFFFL);
    }

    public Block func_147439_a(int x, int y, int z) {
        return blocks.getOrDefault(key(x, y, z), Blocks.field_150350_a);
    }

    public int func_72805_g(int x, int y, int z) {
        return metas.getOrDefault(key(x, y, z), 0);
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** Breaks a different block that was there, stores the new one and makes its tile if it has one. */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        Block old = func_147439_a(x, y, z);
        if (old != Blocks.field_150350_a && old != block) {
            old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
        }
        long k = key(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metas.remove(k);
        } else {
            blocks.put(k, block);
            metas.put(k, meta);
        }
        if (block instanceof ITileEntityProvider && func_147438_o(x, y, z) == null) {
            TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, meta);
            if (tile != null) {
                func_147455_a(x, y, z, tile);
            }
        }
        // Always true, with the flags unused; Minecraft returns false for positions outside the
        // world and uses the flags to notify neighbors and clients.
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(key(x, y, z), tile);
        field_147482_g.add(tile);
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(key(x, y, z));
        if (tile != null) {
            field_147482_g.remove(tile);
        }
    }

    /**
     * Empty here; Minecraft queues the block to be sent again to clients.
     */
    public void func_147471_g(int x, int y, int z) {
    }

    public void func_147453_f(int x, int y, int z, Block block) {
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        return true;
    }

    /** One tick: entities update (dead ones leave), then every loaded tile updates. */
    public void func_72939_s() {
        // The clock advances here; in Minecraft the world time advances in the world's tick, not
        // in the entity update.
        time++;
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        for (TileEntity tile : new ArrayList<>(field_147482_g)) {
            tile.func_145845_h();
        }
    }

    public long func_82737_E() {
        return time;
    }
}
