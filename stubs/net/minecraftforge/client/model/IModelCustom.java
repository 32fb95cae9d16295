// Stand-in for Forge's IModelCustom (stubs/): a loaded model; drawing draws nothing here.
package net.minecraftforge.client.model;

public interface IModelCustom {
    void renderAll();
}
