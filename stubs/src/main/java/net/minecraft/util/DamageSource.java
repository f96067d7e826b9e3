// Stand-in for Minecraft 1.15.2 (not the game): a kind of damage, known by its name.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");

	public final String damageType;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}
}
