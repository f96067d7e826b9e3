// Stand-in for Minecraft 1.15.2 (not the game): a potion effect; none is applied.
package net.minecraft.potion;

public class Effect {
}
