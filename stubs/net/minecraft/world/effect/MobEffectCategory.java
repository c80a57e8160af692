// Stand-in for Minecraft's MobEffectCategory.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	f_19450_, f_19451_, f_19452_
}
