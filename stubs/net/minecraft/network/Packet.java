// Stand-in for Minecraft 1.7.10's Packet (stubs/): base of game packets.
package net.minecraft.network;

public abstract class Packet {
}
