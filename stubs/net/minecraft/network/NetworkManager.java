// Stand-in for Minecraft 1.7.10's NetworkManager (stubs/): a connection (no transport here).
package net.minecraft.network;

public class NetworkManager {
}
