// Stand-in for Forge's AdvancedModelLoader (stubs/): reads an OBJ model from the classpath at /assets/<domain>/<path>.
package net.minecraftforge.client.model;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {
    public static IModelCustom loadModel(ResourceLocation resource) {
        String path = "/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
        if (!path.endsWith(".obj")) {
            throw new IllegalArgumentException("The resource name " + resource + " is not supported");
        }
        try (InputStream in = AdvancedModelLoader.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new ModelFormatException("IO Exception reading model format: " + path + " not found");
            }
            // Bytes are only read, not parsed: a malformed OBJ passes here, though Forge's loader
            // throws ModelFormatException.
            in.readAllBytes();
        } catch (IOException e) {
            throw new ModelFormatException("IO Exception reading model format: " + e);
        }
        return () -> {
        };
    }
}
