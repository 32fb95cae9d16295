// Stand-in for Minecraft 1.7.10's TextureManager (stubs/): checks that textures exist on the classpath; binds nothing.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    /** Every texture asked for, and whether /assets/<domain>/<path> was found. */
    public final Map<ResourceLocation, Boolean> field_110585_a = new HashMap<>();

    public void func_110577_a(ResourceLocation location) {
        field_110585_a.computeIfAbsent(location, rl -> {
            boolean found = TextureManager.class.getResource("/assets/" + rl.func_110624_b() + "/" + rl.func_110623_a()) != null;
            if (!found) {
                System.err.println("Warning: missing texture " + rl);
            }
            return found;
        });
    }
}
