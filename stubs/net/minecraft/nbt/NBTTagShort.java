// Stand-in for Minecraft 1.7.10's NBTTagShort (stubs/): tag type 2.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {

    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    Number num() {
        return data;
    }

    public byte func_74732_a() {
        return 2;
    }

    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }
}
