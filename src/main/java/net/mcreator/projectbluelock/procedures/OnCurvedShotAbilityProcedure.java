/*
 * Performs a curved shot when the caster is the recorded ball owner, acting on every
 * SoccerballEntity within 5 blocks of the point, nearest first. For each ball, the caster's
 * BallOwner is overwritten, the caster is stunned, the ball gets I_FRAMES, and curveshotanim
 * starts, either locally on the client or by packet from the server. After 30 server ticks a
 * delayed task plays the sound and launches the ball along the caster's look. It then starts a
 * daemon Timer that bends the ball's path over twelve 50 ms steps, each passed back to the server
 * thread, and finally fires particle commands on the caster and the ball.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class OnCurvedShotAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Same ownership gate as the crow step: unless the caster's BallOwner matches their
		// display name, nothing happens.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString()))
			return;
		{
		final Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof SoccerballEntity) {
				String ball_owner = "";
				// BallOwner is replaced with ball_owner before the launch and synced, so the
				// client holds the same value as the server.
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BallOwner = ball_owner;
					capability.syncPlayerVariables(entity);
				});
				// The stun lasts 40 ticks, 10 more than the 30-tick delay before launch, so it is
				// still on the caster when the ball leaves.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 40, 1, false, false));
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 50, 1, false, false));
				// On the client the animation plays directly; on the server it is broadcast below
				// instead.
				if (world.m_5776_()) {
					SetupAnimationProcedure.setAnimationClientside((Player) entity, "curveshotanim", false);
				}
				if (!world.m_5776_() && entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						// The connection list is locked while it is walked so it cannot change
						// mid-loop; each connection passing both checks gets a packet naming the
						// caster by entity id.
						List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
						synchronized (_conns) {
							for (Connection _conn : _conns) {
								if (!_conn.m_129537_()) {
									if (_conn.m_129536_()) {
										ProjectBlueLockMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ProjectBlueLockModAnimationMessage(Component.m_237113_("curveshotanim"), entity.m_19879_(), false),
												_conn, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					}
				}


				// Everything below runs 30 server ticks later and uses the caster's look at that
				// moment, not at cast time.
				ProjectBlueLockMod.queueServerWork(30, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:curvedshot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:curvedshot")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					if (entity == null)
						return;
					// Step 1: Initial sideways burst
					Vec3 look = entity.m_20154_();
					double rightSideX = look.f_82481_;
					double rightSideZ = -look.f_82479_;
					(entityiterator).m_20334_(look.f_82479_ * 8.5 + rightSideX * 2.0, 1, look.f_82481_ * 8.5 + rightSideZ * 2.0);
					(entityiterator).f_19864_ = true;
					// Step 2: Curved motion in background
					MinecraftServer server = entityiterator.m_20194_();
					if (server == null)
						return;
					// The one-element array holds the Timer so the task can cancel its own timer
					// from inside the anonymous class; the timer's thread is a daemon, so it does
					// not keep the JVM alive.
					Timer[] timerRef = new Timer[1];
					timerRef[0] = new Timer("CurvedShot", true);
					timerRef[0].scheduleAtFixedRate(new TimerTask() {
						// ticks counts timer runs on the timer thread, and maxTicks caps the curve
						// at 12 runs, about 600 ms.
						private int ticks = 0;
						private final int maxTicks = 12;

						@Override
						public void run() {
							ticks++;
							// Each change is queued onto the server thread rather than applied
							// from the timer thread.
							server.execute(() -> {
								// If the ball is removed or no longer alive, the timer stops
								// early.
								if (entityiterator.m_213877_() || !entityiterator.m_6084_()) {
									timerRef[0].cancel();
									return;
								}

								// Sideways curving force
								Vec3 motion = entityiterator.m_20184_();
								double curveStrength = 0.25; // adjust for curve intensity
								// Each run adds a fixed sideways push and 0.08 downward. With look
								// (0,0,1) that is (+0.25, -0.08, 0), so twelve runs add 3.0
								// sideways and take 0.96 off the vertical speed, on top of the
								// ball's own motion. The push follows the launch look, not the
								// ball's current heading.
								entityiterator.m_20334_(motion.f_82479_ + look.f_82481_ * curveStrength, motion.f_82480_ - 0.08, // slight gravity dip
										motion.f_82481_ + -look.f_82479_ * curveStrength);
								entityiterator.f_19864_ = true;
							});

							// The cancel comes after the twelfth task is already queued, so that
							// last push still runs.
							if (ticks >= maxTicks) {
								timerRef[0].cancel();
							}
						}
					}, 50, 50); // 50 ms per tick
					// Particle commands run as the caster and as the ball, each at permission
					// level 4 with itself as @s.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
										entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								("photon fx photon:curvdshotonplayer entity @s 0 1 0 0 0 0 0 true true"));
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
						entityiterator.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
										entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
										entityiterator.m_9236_().m_7654_(), entityiterator),
								("photon fx photon:curvedshot entity @s 0 0 0 0 0 0 0 true true"));
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
						entityiterator.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
										entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
										entityiterator.m_9236_().m_7654_(), entityiterator),
								("photon fx photon:curvedshot entity @s 0 0 0 0 0 0 0 true true"));
				});
			}
		}
	}
}
}
