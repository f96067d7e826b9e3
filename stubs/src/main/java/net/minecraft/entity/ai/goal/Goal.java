// Stand-in for Minecraft 1.15.2 (not the game): an AI goal; goals are kept, never run.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
