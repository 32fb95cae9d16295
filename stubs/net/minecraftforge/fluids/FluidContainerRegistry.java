// Stand-in for Forge's FluidContainerRegistry (stubs/): the bucket volume.
package net.minecraftforge.fluids;

public class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;
}
