/*
 * Performs a delayed shot when the entity's BallOwner matches its own m_5446_() string, on each
 * SoccerballEntity in a box around (x, y, z). For each ball it applies STUN at once to the entity
 * and, if it is a LivingEntity, to the ball, which also gets I_FRAMES. A task queued for 30 ticks
 * plays the powershot sound at (x, y, z). A task for 40 ticks starts the ground and ball effects,
 * moves and launches the ball, sets its powershot flag and clears BallOwner. The 40-tick STUN runs
 * out as the launch happens, while the 60-tick I_FRAMES lasts 20 ticks past it.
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
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OnPowerShotAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals((entity.m_5446_().getString()))) {
			Vec3 _center = new Vec3(x, y, z);
			// A 7-wide cube around the point; every entity passes the predicate, so only the
			// SoccerballEntity check selects targets, and each ball found queues its own sound and
			// launch.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof SoccerballEntity) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					// STUN lasts 40 ticks at amplifier 0, the same as the delay before the launch.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 40, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 40, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 60, 0, false, false));
					ProjectBlueLockMod.queueServerWork(30, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:powershot")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:powershot")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
					});
					ProjectBlueLockMod.queueServerWork(40, () -> {
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"photon fx photon:powershotonground entity @s 0 0.1 0 0 0 0 0 true true");
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									"photon fx photon:powershotonball entity @s 0 0 0 0 0 0 0 true true");
						// The ball goes to the call-time x and z, not the entity's current ones,
						// and to the entity's current y plus the m_20154_() y plus 1.5: y 64 with
						// a y part of -0.2 gives 65.3.
						entityiterator.m_6021_((x), (entity.m_20186_() + (entity.m_20154_().f_82480_) + (1.5)), (z));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((x), (entity.m_20186_() + (entity.m_20154_().f_82480_) + (1.5)), (z), entityiterator.m_146908_(), entityiterator.m_146909_());
						// Example: m_20154_() = (0, -0.2, 0.98) gives a velocity of (0, -0.2,
						// 4.9), since only the horizontal parts are scaled by 5.
						entityiterator.m_20256_(new Vec3((5 * ((entity.m_20154_()).f_82479_)), (1 * ((entity.m_20154_()).f_82480_)), (5 * ((entity.m_20154_()).f_82481_))));
						entityiterator.getPersistentData().m_128359_("powershot", "true");
						// BallOwner is emptied at launch, so a later call by this entity fails the
						// ownership check at the top while it stays empty.
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BallOwner = "";
							capability.syncPlayerVariables(entity);
						});
						entityiterator.m_20242_(true);
					});
				}
			}
		}
	}
}
