/*
 * Turns on the caster's AikuZone flag, plays the zone effect at the caster and puts the
 * cannot-dribble effect on nearby players. A queued task clears the flag 200 ticks later. Reach is
 * measured from (x, y, z), not from the caster, and only players in the caster's level are
 * checked.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Snake Zone: AikuZone is true for 200 ticks, and every other player within 10 of (x, y, z) cannot
 * dribble for that time.
 */
public class OnAikuZoneAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The flag is synced straight away so the caster's client sees the zone as active.
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AikuZone = true;
			capability.syncPlayerVariables(entity);
		});
		// The effect command runs as the caster at permission level 4, and only on the server
		// side. The flag and the effects are applied even when no command runs.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:aikuzone entity @s 0 0.1 0 0 0 0 0 true true");
		for (Entity entityiterator : entity.m_9236_().m_6907_()) {
			// The effect's start sets DeaktivateDribble and its end clears it.
			if (entityiterator != entity && entityiterator.m_20238_(new Vec3(x, y, z)) <= 10 * 10 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.AIKU_ZONE_CANNOT_DRIBBLE.get(), 200, 0, false, false));
		}
		// Each cast queues its own reset. After two casts 100 ticks apart, the flag goes false 200
		// ticks after the first cast.
		ProjectBlueLockMod.queueServerWork(200, () -> {
			entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AikuZone = false;
				capability.syncPlayerVariables(entity);
			});
		});
	}
}
