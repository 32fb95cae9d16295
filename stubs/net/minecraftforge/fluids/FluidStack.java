// Stand-in for Forge's FluidStack (stubs/): an amount of a fluid, saved as "FluidName" and "Amount".
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() {
        return this.fluid;
    }

    public boolean isFluidEqual(FluidStack other) {
        // Stacks carry no NBT tag here, so only the fluid is compared; Forge also compares tags.
        return other != null && other.fluid == this.fluid;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", this.fluid.getName());
        nbt.func_74768_a("Amount", this.amount);
        return nbt;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }
}
