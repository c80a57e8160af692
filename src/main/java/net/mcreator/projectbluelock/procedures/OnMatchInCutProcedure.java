/*
 * Runs a timed kick for an entity whose BallOwner equals its own m_5446_() string, acting on each
 * SoccerballEntity in a box around (x, y, z). For each ball it sets the entity's ChopFaint flag,
 * starts a matchcutin photon effect as the entity, and at once sets the entity's velocity from the
 * angle m_146908_(). Nested queueServerWork steps then run 5, 10 and 20 ticks after the call. The
 * first clears ChopFaint and applies STUN and I_FRAMES, and the second writes the entity's name
 * back into BallOwner. The third removes the effect, clears BallOwner, plays the lionshot sound,
 * then moves and launches the ball.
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OnMatchInCutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Proceeds only when BallOwner equals the entity's m_5446_() string; an entity without the
		// capability is compared using a fresh PlayerVariables instead.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals((entity.m_5446_().getString()))) {
			Vec3 _center = new Vec3(x, y, z);
			// The box is (x, y, z) grown by 5 each way, a 10-wide cube; the predicate keeps every
			// entity, so only the SoccerballEntity check below selects targets.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// There is no break, so every ball in the box gets its own full sequence of delayed
			// tasks.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof SoccerballEntity) {
					entity.getPersistentData().m_128359_("ChopFaint", "true");
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"photon fx photon:matchcutin entity @s 0 1 0 0 0 0 0 true true");
					if (entity != null) {
                        // Worked example: yaw 0 gives side (-1, 0) and forward (0, 1), so the
                        // horizontal velocity becomes (-1.5, 3.5); yaw 90 gives side (0, -1) and
                        // forward (-1, 0), so it becomes (-3.5, -1.5). The vertical part is kept
                        // from m_20184_().
                        double yaw = Math.toRadians(entity.m_146908_());
                        double dx = -Math.cos(yaw); // sideways (right)
                        double dz = -Math.sin(yaw);
                        double fx = -Math.sin(yaw); // forward
                        double fz = Math.cos(yaw);
                        double sideStrength = 1.5;
                        double forwardStrength = 3.5;
                        entity.m_20334_(
                                dx * sideStrength + fx * forwardStrength,
                                entity.m_20184_().m_7098_(),
                                dz * sideStrength + fz * forwardStrength
                        );
                        entity.f_19864_ = true;
                    }
					ProjectBlueLockMod.queueServerWork(5, () -> {
						entity.getPersistentData().m_128359_("ChopFaint", "false");
						// STUN lasts 10 ticks at amplifier 9 on the entity and, if it is a
						// LivingEntity, on the ball; the ball's 70-tick I_FRAMES also covers the
						// launch 15 ticks later.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 10, 9, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 10, 9, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 70, 9, false, false));
						ProjectBlueLockMod.queueServerWork(5, () -> {
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.BallOwner = (entity.m_5446_().getString());
								capability.syncPlayerVariables(entity);
							});
							ProjectBlueLockMod.queueServerWork(10, () -> {
								if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
									// The command origin is each coordinate rounded by Math.round
									// on a float, so 10.6 becomes 11 and -2.5 becomes -2.
									int XX = Math.round((float) entity.m_20185_());
									int YY = Math.round((float) entity.m_20186_());
									int ZZ = Math.round((float) entity.m_20189_());
									String MCcommand = "photon fx remove entity @s";
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(XX, YY, ZZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
														_level.m_7654_(), entity).m_81324_(), MCcommand);
								}
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(),
											entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											"photon fx photon:matchcutin entity @s 0 0 0 0 0 0 0 true true");
								// BallOwner is emptied here, 10 ticks after being set back to the
								// name.
								entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.BallOwner = "";
									capability.syncPlayerVariables(entity);
								});
								// A server level plays the sound with a null player at the block
								// of (x, y, z); a client level uses m_7785_ at the exact
								// coordinates.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:lionshot")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:lionshot")), SoundSource.NEUTRAL,
												1, 1, false);
									}
								}
								// The ball goes one m_20154_() step from the entity horizontally
								// and 1.5 above its y plus that vector's y: entity at (10, 64, 10)
								// with (0, 0, 1) sends it to (10, 65.5, 11).
								entityiterator.m_6021_((entity.m_20185_() + (entity.m_20154_().f_82479_) * (1)), (entity.m_20186_() + (entity.m_20154_().f_82480_) + (1.5)),
										(entity.m_20189_() + (entity.m_20154_().f_82481_) * (1)));
								if (entityiterator instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (entity.m_20154_().f_82479_) * (1)), (entity.m_20186_() + (entity.m_20154_().f_82480_) + (1.5)),
											(entity.m_20189_() + (entity.m_20154_().f_82481_) * (1)), entityiterator.m_146908_(), entityiterator.m_146909_());
								// Only the horizontal parts are scaled by 4.5, so (0, 0, 1) gives
								// a velocity of (0, 0, 4.5).
								entityiterator.m_20256_(new Vec3((4.5 * ((entity.m_20154_()).f_82479_)), (1 * ((entity.m_20154_()).f_82480_)), (4.5 * ((entity.m_20154_()).f_82481_))));
								entityiterator.getPersistentData().m_128359_("backheelshot", "true");
								entityiterator.m_20242_(true);
							});
						});
					});
				}
			}
		}
	}
}
