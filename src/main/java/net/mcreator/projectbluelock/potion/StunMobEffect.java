package net.mcreator.projectbluelock.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class StunMobEffect extends MobEffect {
	public StunMobEffect() {
		super(MobEffectCategory.f_19451_, -256);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Holds the entity in place for as long as the effect lasts.
		entity.m_20256_(Vec3.f_82478_);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
