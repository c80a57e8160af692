/*
 * Performs a back-heel shot when the entity owns the ball, meaning its BallOwner equals its
 * display name. Each SoccerballEntity within 3.5 blocks of the point is frozen with the shooter
 * for 40 ticks, and the ball gets 80 ticks of I_FRAMES. After 40 queued ticks the shot fires.
 * Effects play through commands, and the ball is placed above the point and launched along the
 * shooter's look. BallOwner is then cleared and synced.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OnBackHeelShotAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The empty branch does nothing when BallOwner differs from the display name text. The
		// comparison is exact and case-sensitive.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals((entity.m_5446_().getString()))) {

		} else {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 3.5 blocks each way and is sorted nearest first by squared
				// distance. Several balls in range each get their own stun and queued shot.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof SoccerballEntity) {
						// A mob's navigation is stopped so pathing does not move it during the
						// freeze.
						if (entity instanceof Mob _entity) {
							_entity.m_21573_().m_26573_(); // stop where you were
						}
						// Freezes Player during animation
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 40, 0, false, false)); // duration 40 ticks
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 40, 0, false, false)); // duration 40 ticks
						// Gives invincibility frames to ball
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 80, 0, false, false)); // duration 80 ticks
						// The 40-tick delay matches the stun, so the shot fires as the freeze
						// ends, and the ball still holds I_FRAMES for another 40 ticks. Commands
						// run at permission level 4 with @s as that entity.
						ProjectBlueLockMod.queueServerWork(40, () -> {
							// Shoots ball after wait
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
												entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										"photon fx photon:backheelshotonplayer entity @s 0 0.5 0 0 0 0 0 true true");
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
												entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										"photon fx photon:backheelshotonball entity @s 0 0 0 0 0 0 0 true true");
							// X and Z come from the call's point. Y is read at fire time as the
							// shooter's Y plus its look Y plus 1.5. For example, Y 64 with a level
							// look gives 65.5.
							entityiterator.m_6021_(x, entity.m_20186_() + entity.m_20154_().f_82480_ + 1.5, z);
							// Server players are also moved through their connection so the client
							// takes the same position.
							if (entityiterator instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(x, entity.m_20186_() + entity.m_20154_().f_82480_ + 1.5, z, entityiterator.m_146908_(), entityiterator.m_146909_());
							// Velocity is four times the look's X and Z but only one times its Y.
							// For example, a flat look (1,0,0) gives (4,0,0).
							entityiterator.m_20256_(new Vec3((4) * entity.m_20154_().f_82479_, (1) * entity.m_20154_().f_82480_, (4) * entity.m_20154_().f_82481_));

							// The flag is stored as the text "true", so readers must compare
							// strings.
							entityiterator.getPersistentData().m_128359_("backheelshot", "true");
							String ballOwnerValue = "";
							// BallOwner is set to the empty value and pushed through
							// syncPlayerVariables, so the shooter no longer passes the ownership
							// check.
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.BallOwner = ballOwnerValue;
								capability.syncPlayerVariables(entity);
							});
							// Gravity is switched off on the launched ball.
							entityiterator.m_20242_(true);
						});
					}
				}
			}
		}
	}
}
