// Stand-in for Minecraft 1.15.2 (not the game): whether advanced tooltips are on.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
