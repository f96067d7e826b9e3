// Stand-in for Minecraft 1.15.2 (not the game).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	public Class<?>[] callsForHelp = new Class<?>[0];

	/**
	 * Both arguments are ignored here, whereas Minecraft's goal keeps the creature and the
	 * excluded classes.
	 */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excluded) {
	}

	public HurtByTargetGoal func_220794_a(Class<?>... classes) {
		callsForHelp = classes;
		return this;
	}
}
