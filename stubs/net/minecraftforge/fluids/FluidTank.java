// Stand-in for Forge's FluidTank (stubs/): one fluid up to a capacity; fill/drain simulate unless told to act.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || this.fluid != null && !this.fluid.isFluidEqual(resource)) {
            return 0;
        }
        int filled = Math.min(this.capacity - this.getFluidAmount(), resource.amount);
        // Forge's tank fires fill and drain events when tied to a tile; this stub has no tile and
        // fires none.
        if (doFill && filled > 0) {
            if (this.fluid == null) {
                this.fluid = new FluidStack(resource.getFluid(), 0);
            }
            this.fluid.amount += filled;
        }
        return filled;
    }

    public FluidStack drain(int maxDrain, boolean doDrain) {
        if (this.fluid == null) {
            return null;
        }
        int drained = Math.min(maxDrain, this.fluid.amount);
        FluidStack stack = new FluidStack(this.fluid.getFluid(), drained);
        if (doDrain) {
            this.fluid.amount -= drained;
            if (this.fluid.amount <= 0) {
                this.fluid = null;
            }
        }
        return stack;
    }

    public int getFluidAmount() {
        return this.fluid == null ? 0 : this.fluid.amount;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (this.fluid != null) {
            this.fluid.writeToNBT(nbt);
        } else {
            nbt.func_74778_a("Empty", "");
        }
        return nbt;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        this.fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }
}
