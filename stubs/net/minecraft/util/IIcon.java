// Stand-in for Minecraft 1.7.10's IIcon (stubs/): a texture atlas sprite (nothing is drawn here).
package net.minecraft.util;

public interface IIcon {
}
