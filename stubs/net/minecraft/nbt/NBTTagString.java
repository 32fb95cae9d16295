// Stand-in for Minecraft 1.7.10's NBTTagString (stubs/): tag type 8.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {

    final String data;

    public NBTTagString(String data) {
        // Null is kept; Minecraft's tag throws instead.
        this.data = data;
    }

    public byte func_74732_a() {
        return 8;
    }

    public NBTBase func_74737_b() {
        return new NBTTagString(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data);
    }
}
