/*
 * For a caller that owns the ball, this handles each SoccerballEntity within 5 blocks, nearest
 * first. It sets the caller's ChopFaint flag, gives the ball I_FRAMES (amplifier 1) for 40 ticks
 * and runs the frostcut effect. For a ServerPlayer caller it starts a timed zig-zag of pushes from
 * a separate thread, then teleports the ball to the caller. ChopFaint returns to "false" after 10
 * ticks. After 15 ticks a "photon fx remove" command runs unless the caller has FLOW. BallOwner is
 * left unchanged, so the caller keeps the ball.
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
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class OnFrostCutAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString())) {
			Vec3 center = new Vec3(x, y, z);
			// The box is a point grown by 5 on every side, a 10-block cube, and its entities are
			// sorted nearest first.
			List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(entityF -> entityF.m_20238_(center))).toList();
			for (Entity entityiterator : entities) {
				if (entityiterator instanceof SoccerballEntity) {
					entity.getPersistentData().m_128359_("ChopFaint", "true");
					if ((entityiterator instanceof LivingEntity _entity) && !entityiterator.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 40, 1, false, false));
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity), "photon fx photon:frostcutvfx entity @s 0 1 0 0 0 0 0 true false");
					if (entity instanceof ServerPlayer _serverPlayer) {
						MinecraftServer server = _serverPlayer.m_20194_();
						if (server == null) {
							return;
						}
						// The sides are the normalized look turned 90 degrees in the horizontal
						// plane, and its vertical part is dropped. For look (0,0,1), left is
						// (1,0,0) and right is (-1,0,0). Looking 60 degrees down leaves a
						// horizontal length of 0.5, so each 1.2 side step shrinks to 0.6.
						Vec3 look = _serverPlayer.m_20154_().m_82541_();
						double leftX = look.f_82481_;
						double leftZ = -look.f_82479_;
						double rightX = -look.f_82481_;
						double rightZ = look.f_82479_;
						_serverPlayer.m_20334_(leftX * 1.2, 0, leftZ * 1.2);
						_serverPlayer.f_19864_ = true;
						// Zig-zag right, left, right, then dash forward; each step runs on the server thread
						new Thread(() -> {
							try {
								Thread.sleep(120);
							} catch (InterruptedException ignored) {
							}
							server.execute(() -> {
								// The player's state is checked again before every step because it
								// can change during a sleep. A failing check only ends that one
								// runnable, and later steps still run their own checks.
								if (_serverPlayer.m_6084_() && !_serverPlayer.m_213877_()) {
									_serverPlayer.m_20334_(rightX * 1.2, 0, rightZ * 1.2);
									_serverPlayer.f_19864_ = true;
								} else {
									return;
								}
							});
							try {
								Thread.sleep(120);
							} catch (InterruptedException ignored) {
							}
							server.execute(() -> {
								if (_serverPlayer.m_6084_() && !_serverPlayer.m_213877_()) {
									_serverPlayer.m_20334_(leftX * 1.2, 0, leftZ * 1.2);
									_serverPlayer.f_19864_ = true;
								} else {
									return;
								}
							});
							try {
								Thread.sleep(140);
							} catch (InterruptedException ignored) {
							}
							server.execute(() -> {
								if (_serverPlayer.m_6084_() && !_serverPlayer.m_213877_()) {
									// The third step swings right again at 3.0, more than twice
									// the strength of the earlier side steps.
									_serverPlayer.m_20334_(rightX * 3.0, 0, rightZ * 3.0);
									_serverPlayer.f_19864_ = true;
								} else {
									return;
								}
							});
							try {
								Thread.sleep(160);
							} catch (InterruptedException ignored) {
							}
							server.execute(() -> {
								if (_serverPlayer.m_6084_() && !_serverPlayer.m_213877_()) {
									// The final dash reads the look again, so it follows where the
									// player faces at that moment, with no vertical speed.
									Vec3 currentLook = _serverPlayer.m_20154_().m_82541_();
									_serverPlayer.m_20334_(currentLook.f_82479_ * 3.5, 0, currentLook.f_82481_ * 3.5);
									_serverPlayer.f_19864_ = true;
								} else {
									return;
								}
							});
						}).start();
					}
					// The ball moves to the caller right away, while the zig-zag pushes are still
					// queued on the other thread.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (entityiterator instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
					ProjectBlueLockMod.queueServerWork(10, () -> entity.getPersistentData().m_128359_("ChopFaint", "false"));
					ProjectBlueLockMod.queueServerWork(15, () -> {
						if (!((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()) : false))) {
							int XX = 0;
							int YY = 0;
							int ZZ = 0;
							// Rounding goes through float, so 10.5 becomes 11 and -10.5 becomes
							// -10. The rounded point is only the command source's position, while
							// @s resolves to the caller passed as the source entity.
							XX = Math.round((float) entity.m_20185_());
							YY = Math.round((float) entity.m_20186_());
							ZZ = Math.round((float) entity.m_20189_());
							String command = "photon fx remove entity @s";
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, new Vec3(XX, YY, ZZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
												_level.m_7654_(), entity).m_81324_(),
										command);
						}
					});
				}
			}
		}
	}
}
