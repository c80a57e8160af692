package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

// A marker: the cooldown after a kick.
public class KickCooldownMobEffect extends MobEffect {
	public KickCooldownMobEffect() {
		super(MobEffectCategory.f_19451_, -3355444);
	}
}
