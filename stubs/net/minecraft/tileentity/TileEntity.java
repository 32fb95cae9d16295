// Stand-in for Minecraft 1.7.10's TileEntity (stubs/): position, world, NBT with the registered id, ticking.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {

    private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new HashMap<>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    public Block field_145854_h;

    public static void func_145826_a(Class<? extends TileEntity> type, String name) {
        if (NAME_TO_CLASS.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate id: " + name);
        }
        NAME_TO_CLASS.put(name, type);
        CLASS_TO_NAME.put(type, name);
    }

    /** A new tile of the class registered under the tag's "id", loaded from the tag; null if unknown. */
    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> type = NAME_TO_CLASS.get(nbt.func_74779_i("id"));
        if (type == null) {
            return null;
        }
        try {
            TileEntity tile = type.getDeclaredConstructor().newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (ReflectiveOperationException e) {
            // A failing constructor throws here; Minecraft catches the exception, logs it and
            // returns null.
            throw new RuntimeException(e);
        }
    }

    public void func_145839_a(NBTTagCompound nbt) {
        field_145851_c = nbt.func_74762_e("x");
        field_145848_d = nbt.func_74762_e("y");
        field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String name = CLASS_TO_NAME.get(getClass());
        if (name == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        nbt.func_74778_a("id", name);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public Block func_145838_q() {
        if (field_145854_h == null) {
            field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        }
        return field_145854_h;
    }

    /**
     * Empty here; Minecraft's version marks the tile's chunk as modified and notifies the world of
     * the change.
     */
    public void func_70296_d() {
    }

    public Packet func_145844_m() {
        return null;
    }

    /** Forge: the client receives the description packet. */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }
}
