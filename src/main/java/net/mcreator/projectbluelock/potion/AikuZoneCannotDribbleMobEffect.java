/*
 * Sets the player variable DeaktivateDribble while this effect applies and clears it when the
 * effect goes, calling syncPlayerVariables after each write. ifPresent passes over entities that
 * lack the player-variables capability, so on them the effect changes nothing here.
 */
package net.mcreator.projectbluelock.potion;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AikuZoneCannotDribbleMobEffect extends MobEffect {
	public AikuZoneCannotDribbleMobEffect() {
		super(MobEffectCategory.f_19451_, -13421569);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		// While the effect lasts, ShotOnKeyPressedProcedure ignores the shot key.
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DeaktivateDribble = true;
			capability.syncPlayerVariables(entity);
		});
	}

	/**
	 * Mirror of the other override: writes false and syncs, whatever value the flag held before.
	 */
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DeaktivateDribble = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
