// Stand-in for Minecraft 1.15.2 (not the game).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class CreeperModel<T extends Entity> {
}
