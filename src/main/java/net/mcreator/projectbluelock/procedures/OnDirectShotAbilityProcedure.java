/*
 * Performs a direct shot on every SoccerballEntity within 7.5 blocks of the point, nearest first,
 * but only when the caster's BallOwner does not equal their display name. A ball on the ground
 * only triggers an action-bar notice to a player caster. An airborne ball is stunned, given
 * I_FRAMES and placed in front of the caster, while the caster is stunned and the first animation,
 * the sound and the particles start. After 45 server ticks a second animation plays, and the ball
 * is launched along the caster's look at that moment, tagged shotdirect, and passed true to
 * m_20242_.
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
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class OnDirectShotAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The body runs only when BallOwner differs from the caster's name, the reverse of the
		// early return in the crow step and curved shot procedures.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString())) {
			{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof SoccerballEntity) {
					// A grounded ball cancels the shot for that ball only; just a Player caster on
					// the server sees the message, and the loop goes on to any other balls in
					// range.
					if (entityiterator.m_20096_()) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A7bProject: Blue Lock \u00A78\u279D \u00A7fThe ball must be in Air to perform the Direct Shot!")), true);
					} else if (!entityiterator.m_20096_()) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						// The particle command runs as the caster at permission level 4, offset
						// 1.25 upward, with the caster as @s.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
											entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									("photon fx photon:directshot entity @s 0 1.25 0 0 0 0 1 1 1 1 true true none"));
						// Caster and ball are both stunned for 45 ticks, matching the delay before
						// launch; the ball's I_FRAMES last 80 ticks, 35 past the launch.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 45, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 45, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 80, 0, false, false));
						(entityiterator).m_6021_((entity.m_20185_() + 2 * (entity.m_20154_().f_82479_)), (entity.m_20186_() + (entity.m_20154_().f_82480_) + 1), (entity.m_20189_() + 2 * (entity.m_20154_().f_82481_)));
						// The ball has just been placed 2 blocks along the caster's look
						// horizontally and at look.y + 1 above their position; for example, a
						// caster at (0, 64, 0) looking level along +X puts it at (2, 65, 0). This
						// branch sends the same target through a player's connection.
						if (entityiterator instanceof ServerPlayer _player) {
							_player.f_8906_.m_9774_((entity.m_20185_() + 2 * (entity.m_20154_().f_82479_)), (entity.m_20186_() + (entity.m_20154_().f_82480_) + 1), (entity.m_20189_() + 2 * (entity.m_20154_().f_82481_)), (entityiterator.m_146908_()),
									(entityiterator.m_146909_()));
						}
						// On the server the sound is played at the block containing the given
						// point; the client branch plays it locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:directshot")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:directshot")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world.m_5776_()) {
							SetupAnimationProcedure.setAnimationClientside((Player) entity, "directshotanim1", true);
						}
						// Same broadcast as in the curved shot: each connection passing both
						// checks gets directshotanim1 for the caster's entity id.
						if (!world.m_5776_() && entity instanceof Player) {
							if (world instanceof ServerLevel _level) {
								List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_conns) {
									for (Connection _conn : _conns) {
										if (!_conn.m_129537_()) {
											if (_conn.m_129536_()) {
												ProjectBlueLockMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ProjectBlueLockModAnimationMessage(Component.m_237113_("directshotanim1"), entity.m_19879_(), true),
														_conn, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							}
						}


						// After 45 ticks, when both stuns have run out, the second half starts;
						// the caster's look is re-read here, so the launch follows where they face
						// now, not at cast time.
						ProjectBlueLockMod.queueServerWork(45, () -> {
							if (world.m_5776_()) {
								SetupAnimationProcedure.setAnimationClientside((Player) entity, "directshotanim2", true);
							}
							if (!world.m_5776_() && entity instanceof Player) {
								if (world instanceof ServerLevel _level) {
									List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
									synchronized (_conns) {
										for (Connection _conn : _conns) {
											if (!_conn.m_129537_()) {
												if (_conn.m_129536_()) {
													ProjectBlueLockMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ProjectBlueLockModAnimationMessage(Component.m_237113_("directshotanim2"), entity.m_19879_(), true),
															_conn, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
							// The ball's particles are started as the ball itself, at permission
							// level 4 with the ball as @s.
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
												entityiterator.m_9236_().m_7654_(), entityiterator),
										("photon fx photon:directshotvfxonball entity @s 0 0 0 0 0 0 0 true true"));
							(entityiterator)
									.m_20256_(new Vec3(3.5 * entity.m_20154_().f_82479_, 1 * entity.m_20154_().f_82480_, 3.5 * entity.m_20154_().f_82481_));
							(entityiterator).getPersistentData().m_128359_("shotdirect", "true");
							// Just above, the launch velocity is 3.5 times the look horizontally
							// and once vertically; looking level along +X gives (3.5, 0, 0). The
							// shotdirect tag is written after that velocity is set.
							entityiterator.m_20242_(true);
						});
					}
				}
			}
		}
	}
}
}
