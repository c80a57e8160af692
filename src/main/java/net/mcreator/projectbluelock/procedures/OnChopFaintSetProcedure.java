/*
 * Performs a chop feint when the entity owns the ball (BallOwner equals its display name). For
 * each SoccerballEntity within 5 blocks, it sets the owner's ChopFaint flag, gives the ball
 * I_FRAMES and plays effects. It then dashes a server player sideways and, 6 ticks later, back the
 * other way. Finally it pulls the ball to the owner and resets the flag after 10 ticks. A second
 * scan stuns every other player within 4 blocks.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class OnChopFaintSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals((entity.m_5446_().getString()))) {

		} else {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof SoccerballEntity) {
						// The flag is a string. Each ball found queues its own reset, so two balls
						// schedule two resets.
						entity.getPersistentData().m_128359_("ChopFaint", "true");
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 40, 1, false, false));
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"photon fx photon:chopfaintvfx entity @s 0 0.3 0 0 0 0 1.3 1.3 1.3 0 true true");
						// The block command uses rounded coordinates, so x 10.6 becomes 11. The
						// same rounded point places a nameless level-4 command source whose output
						// is suppressed.
						String command = ("photon fx photon:chopfaintonground block " + (int) Math.round(x) + " " + (int) Math.round(y) + " " + (int) Math.round(z));
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3((int) Math.round(x), (int) Math.round(y), (int) Math.round(z)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
									command);
						if (entity instanceof ServerPlayer player) {
							// Normalizing the look includes its Y, so looking steeply up or down
							// shortens both dashes.
							Vec3 look = player.m_20154_().m_82541_();
							// Rotates the look 90 degrees in the horizontal plane. For example,
							// look (1,0,0) gives side (0,1), so the velocity becomes (0, vy, 2.1)
							// and vertical speed is kept.
							double sideX = -look.f_82481_;
							double sideZ = look.f_82479_;
							player.m_20334_(sideX * 2.1, player.m_20184_().f_82480_, sideZ * 2.1);
							// Marking the player makes the server send the new motion to its
							// client.
							player.f_19864_ = true;
							MinecraftServer server = player.m_20194_();
							// This return leaves the whole method. It skips the ball pull, the
							// flag reset, the other balls and the player stun scan.
							if (server == null)
								return;
							int delayTicks = 6;
							// The thread sleeps 50 ms × 6 = 300 ms, about 6 ticks at 20 per
							// second. It then hands the second dash to the server thread through
							// execute, so the player is changed only there.
							new Thread(() -> {
								try {
									Thread.sleep(50 * delayTicks);
								} catch (InterruptedException ignored) {
								}
								server.execute(() -> {
									// The return dash is skipped if the player died or was removed
									// during the wait.
									if (!player.m_6084_() || player.m_213877_())
										return;
									// The return dash uses 5.5 against the side vector. With side
									// (0,1) this gives (0, vy, -5.5), which carries well past the
									// first 2.1 step.
									player.m_20334_(-sideX * 5.5, player.m_20184_().f_82480_, -sideZ * 5.5);
									player.f_19864_ = true;
								});
							}).start();
						}
						// The ball moves to the owner's current position. The first dash has only
						// set velocity, so this is where the owner stands at the call.
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
						ProjectBlueLockMod.queueServerWork(10, () -> {
							entity.getPersistentData().m_128359_("ChopFaint", "false");
						});
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Stuns other players for 10 ticks at amplifier 9. The owner is excluded by
				// identity, and entities that are not players are ignored.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (!(entityiterator == entity)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 10, 9, false, false));
						}
					}
				}
			}
		}
	}
}
