// Stand-in for Minecraft 1.7.10's Material (stubs/): the few block materials used here.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
}
