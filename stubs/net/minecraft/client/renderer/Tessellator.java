// Stand-in for Minecraft 1.7.10's Tessellator (stubs/): vertex batching, draws nothing.
package net.minecraft.client.renderer;

public class Tessellator {

    public static final Tessellator field_78398_a = new Tessellator();
}
