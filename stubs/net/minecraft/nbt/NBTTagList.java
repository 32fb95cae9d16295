// Stand-in for Minecraft 1.7.10's NBTTagList (stubs/): tag type 9, a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> tags = new ArrayList<>();
    private byte type;

    public void func_74742_a(NBTBase tag) {
        if (tags.isEmpty()) {
            type = tag.func_74732_a();
        } else if (type != tag.func_74732_a()) {
            // A tag of another type is dropped silently here; Minecraft's list also drops it but
            // logs a warning.
            return;
        }
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    public NBTTagCompound func_150305_b(int i) {
        return i >= 0 && i < tags.size() && type == 10 ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
    }

    public int func_150303_d() {
        return type;
    }

    public byte func_74732_a() {
        return 9;
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) {
            copy.func_74742_a(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
    }
}
