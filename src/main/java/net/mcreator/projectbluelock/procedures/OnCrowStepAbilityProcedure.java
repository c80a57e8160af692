/*
 * Runs a three-part dash for a caster who is the recorded ball owner and pulls each nearby soccer
 * ball onto them. After the ownership check, entities within 5 blocks of the point are sorted
 * nearest first, and every SoccerballEntity among them is handled, not just the first. For each
 * ball, the caster's ChopFaint tag is set, an effect and a particle command fire, and a background
 * thread spaces three velocity changes 240 ms apart, handing each one back to the server thread.
 * Two delayed server tasks later reset the tag and remove the particles.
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

public class OnCrowStepAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Returns at once unless the caster's BallOwner string equals their display name; if the
		// capability is missing, a fresh PlayerVariables is compared instead.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString()))
			return;
		{
		final Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof SoccerballEntity) {
				// ChopFaint stays "true" for 10 server ticks, until the task queued below writes
				// "false".
				entity.getPersistentData().m_128359_("ChopFaint", "true");
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 40, 1, false, false));
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("photon fx photon:crowstep entity @s 0 1 0 0 0 0 0 true true"));
				if (entity instanceof ServerPlayer _player) {
					MinecraftServer server = _player.m_20194_();
					if (server == null)
						return;
					// Step 1: Dash forward
					Vec3 look = _player.m_20154_().m_82541_();
					double rightSideX = look.f_82481_;
					double rightSideZ = -look.f_82479_;
					// leftSide is captured here from the first look, so the sideways dash ignores
					// any turning the player does during the 240 ms wait.
					double leftSideX = -look.f_82481_;
					double leftSideZ = look.f_82479_;
					_player.m_20334_(look.f_82479_ * 2.1 + rightSideX * 1.6, 0.0, look.f_82481_ * 2.1 + rightSideZ * 1.6);
					// Set after every velocity change in this procedure so the change is sent on
					// to the player's client.
					_player.f_19864_ = true;
					// Sleeping happens on a separate thread so the server tick is not blocked;
					// each step is wrapped in server.execute so the entity is only changed on the
					// server thread.
					new Thread(() -> {
						try {
							Thread.sleep(240);
						} catch (InterruptedException ignored) {
						}
						// Step 2: Dash sideways
						server.execute(() -> {
							// Skips the step if the player died or was removed during the wait.
							if (!_player.m_6084_() || _player.m_213877_())
								return;
							_player.m_20334_(leftSideX * 3.2, 0.0, leftSideZ * 3.2);
							_player.f_19864_ = true;
						});
						try {
							Thread.sleep(240);
						} catch (InterruptedException ignored) {
						}
						// Step 3: Dash forward again
						server.execute(() -> {
							if (!_player.m_6084_() || _player.m_213877_())
								return;
							// Unlike step 2, this step re-reads the look vector, so it follows the
							// player's current facing.
							Vec3 look2 = _player.m_20154_().m_82541_();
							double rightSideX2 = look2.f_82481_;
							double rightSideZ2 = -look2.f_82479_;
							_player.m_20334_(look2.f_82479_ * 1.9 + rightSideX2 * 1.5, 0.0, look2.f_82481_ * 1.9 + rightSideZ2 * 1.5);
							_player.f_19864_ = true;
						});
					}).start();
				}
				(entityiterator).m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				if (entityiterator instanceof ServerPlayer _player) {
					_player.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (entityiterator.m_146908_()), (entityiterator.m_146909_()));
				}

				ProjectBlueLockMod.queueServerWork(10, () -> {
					entity.getPersistentData().m_128359_("ChopFaint", "false");
				});
				// Five ticks after ChopFaint resets, the caster's particles are removed, unless
				// the caster has the FLOW effect at that moment, in which case they are left
				// running.
				ProjectBlueLockMod.queueServerWork(15, () -> {
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
						{
							// The rounded position only sets where the removal command runs from;
							// the target is named in the command string by the caster's id.
							int XX = Math.round((float) entity.m_20185_());
							int YY = Math.round((float) entity.m_20186_());
							int ZZ = Math.round((float) entity.m_20189_());
							String command = "photon fx remove entity " + entity.m_20149_();
							if (world instanceof ServerLevel _level) {
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(XX, YY, ZZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), command);
							}
						}
					}
				});
			}
		}
	}
}
}
