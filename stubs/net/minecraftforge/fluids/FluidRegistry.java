// Stand-in for Forge's FluidRegistry (stubs/): water, and fluids by name.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new HashMap<>();
    public static final Fluid WATER = registerFluid(new Fluid("water"));

    public static Fluid registerFluid(Fluid fluid) {
        fluids.put(fluid.getName(), fluid);
        return fluid;
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }
}
