// Stand-in for Minecraft 1.15.2 (not the game): worn armour, drawn with two larger models.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	/**
	 * Unlike Minecraft, both armour models are dropped.
	 */
	public BipedArmorLayer(EntityRenderer<T> renderer, A leggingsModel, A armorModel) {
		super(renderer);
	}
}
