// Stand-in for Minecraft 1.7.10's NBTTagInt (stubs/): tag type 3.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {

    private final int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    Number num() {
        return data;
    }

    public byte func_74732_a() {
        return 3;
    }

    public NBTBase func_74737_b() {
        return new NBTTagInt(data);
    }
}
