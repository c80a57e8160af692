/*
 * Sets the caster's DeadZone flag and plays the zone effect. Each other player near (x, y, z) gets
 * the cannot-dribble effect and a stun. Any ball close to such a player is moved to the caster,
 * and ownership moves from that player to the caster. A queued task clears DeadZone 300 ticks
 * later. Only players in the caster's level are checked.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Dead Zone, the awakened Snake Zone: DeadZone is true for 300 ticks; every other player within 15
 * of (x, y, z) cannot dribble for that time and is stunned for 60, and a ball within 3 of such a
 * player is taken to the caster's feet, who becomes its owner.
 */
public class OnDeadZoneAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DeadZone = true;
			capability.syncPlayerVariables(entity);
		});
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:deadzone entity @s 0 0.1 0 0 0 0 0 true true");
		for (Entity entityiterator : entity.m_9236_().m_6907_()) {
			// The test uses squared distance, so 15 * 15 = 225: a player 15 away is caught and one
			// 15.1 away is skipped.
			if (entityiterator == entity || entityiterator.m_20238_(new Vec3(x, y, z)) > 15 * 15)
				continue;
			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.AIKU_ZONE_CANNOT_DRIBBLE.get(), 300, 0, false, false));
			// The stun holds the player still for 60 ticks, while the dribble ban runs for the
			// full 300.
			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 60, 0, false, false));
			// The ball search is a cube reaching 3 each way around each caught player. A ball near
			// two such players is found twice and moved twice, each time to the caster.
			for (Entity ball : world.m_6443_(Entity.class, new AABB(entityiterator.m_20182_(), entityiterator.m_20182_()).m_82400_(3), e -> e instanceof SoccerballEntity)) {
				ball.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The nearby player's BallOwner is emptied whether or not it named them.
				entityiterator.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BallOwner = "";
					capability.syncPlayerVariables(entityiterator);
				});
				// The caster's BallOwner is set again for each ball found, always to the same
				// name.
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BallOwner = entity.m_5446_().getString();
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each cast queues its own reset, so after two casts 100 ticks apart the flag goes false
		// 300 ticks after the first.
		ProjectBlueLockMod.queueServerWork(300, () -> {
			entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DeadZone = false;
				capability.syncPlayerVariables(entity);
			});
		});
	}
}
