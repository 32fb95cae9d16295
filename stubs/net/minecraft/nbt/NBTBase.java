// Stand-in for Minecraft 1.7.10's NBTBase (stubs/): a typed tag with an id and a deep copy.
package net.minecraft.nbt;

public abstract class NBTBase {

    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    public abstract static class NBTPrimitive extends NBTBase {

        abstract Number num();

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).num().equals(num());
        }
    }
}
