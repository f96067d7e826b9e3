// Stand-in for Minecraft 1.15.2 (not the game): an extra layer of a renderer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;

public abstract class LayerRenderer<T extends Entity, M> {
	protected LayerRenderer(EntityRenderer<T> renderer) {
	}
}
