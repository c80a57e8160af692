/*
 * A potion effect whose only behaviour is a hook that runs as the effect is added to an entity.
 * The usual effect setup goes first, and then FlowEffectStartedappliedProcedure gets the entity.
 */
package net.mcreator.projectbluelock.potion;

import net.mcreator.projectbluelock.procedures.FlowEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FlowMobEffect extends MobEffect {
	public FlowMobEffect() {
		super(MobEffectCategory.f_19450_, -16711681);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calling the parent first keeps the effect's normal attribute handling ahead of the
		// procedure.
		super.m_6385_(entity, attributeMap, amplifier);
		// Runs once, when the effect starts.
		FlowEffectStartedappliedProcedure.execute(entity);
	}
}
