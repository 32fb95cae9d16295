// Stand-in for Forge's Fluid (stubs/): a named fluid.
package net.minecraftforge.fluids;

public class Fluid {
    private final String name;

    public Fluid(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
