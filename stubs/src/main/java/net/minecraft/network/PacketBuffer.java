// Stand-in for Minecraft 1.15.2 (not the game): extra data sent with a dimension; none here.
package net.minecraft.network;

public class PacketBuffer {
}
