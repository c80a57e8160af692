/*
 * The Joker ability runs only when the caller is not the recorded ball owner. It looks for every
 * SoccerballEntity within 7.5 blocks, nearest first. If a ball's m_20096_ is true, a player caller
 * gets a message and nothing else happens. Otherwise both the caller and the ball are stunned for
 * 20 ticks and the ball gets I_FRAMES for 60 ticks. The caller then hops forward, the ball is
 * teleported to the landing point and a trap-jump effect plays. A powershot sound follows at tick
 * 10 and the joker effect and launch at tick 20. Each airborne ball repeats the hop, so two balls
 * in range make the caller hop twice.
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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class OnJokerAbilityProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The check is negated, unlike the other abilities: an owner calling this does nothing,
		// and any non-owner proceeds.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals(entity.m_5446_().getString())) {
			Vec3 center = new Vec3(x, y, z);
			// The box is a point grown by 7.5 on every side, so it is a 15-block cube.
			List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(7.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(entityF -> entityF.m_20238_(center))).toList();
			for (Entity entityiterator : entities) {
				if (entityiterator instanceof SoccerballEntity) {
					if (entityiterator.m_20096_()) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("\u00a7bProject: Blue Lock \u00a78\u279d \u00a7fThe ball must be in Air to perform Joker!"), (true));
						}
					} else if (!entityiterator.m_20096_()) {
						if (entity instanceof Mob _mobEntity)
							_mobEntity.m_21573_().m_26573_();
						// The caller and the ball get the same 20-tick STUN, and the ball then
						// also gets a 60-tick I_FRAMES.
						if ((entity instanceof LivingEntity _entity) && !entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 20, 0, false, false));
						if ((entityiterator instanceof LivingEntity _entity) && !entityiterator.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 20, 0, false, false));
						if ((entityiterator instanceof LivingEntity _entity) && !entityiterator.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 60, 0, false, false));
						// The hop moves two blocks along the look's horizontal part. It moves up
						// by one block plus the look's vertical part. Facing level along +Z from
						// (0,64,0) lands at (0,65,2). The target is taken once, before the move.
						Vec3 hop = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, entity.m_20186_() + entity.m_20154_().f_82480_ + 1,
								entity.m_20189_() + entity.m_20154_().f_82481_ * 2);
						entity.m_6021_(hop.f_82479_, hop.f_82480_, hop.f_82481_);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(hop.f_82479_, hop.f_82480_, hop.f_82481_, entity.m_146908_(), entity.m_146909_());
						// The ball is moved after the hop, so it takes the landing point; in the
						// comment's example it arrives at (0,65,2).
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), entityiterator.m_20155_(),
									entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
									entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									"photon fx photon:trapjumpvfx entity @s 0 0 0 0 0 0 0 true true");
						// The sound plays at the original (x,y,z), not where the caller landed.
						// The server branch passes null as the first argument, and the client
						// branch plays at the same spot at volume 1 and pitch 1.
						ProjectBlueLockMod.queueServerWork(10, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:powershot")), SoundSource.NEUTRAL, 1,
											1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("project_blue_lock:powershot")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						});
						// The launch uses the caller's look 20 ticks later. Horizontal parts are
						// scaled by 8 and the vertical part is taken as is. Facing (0,0,1) gives
						// (0,0,8), and looking straight up gives only (0,1,0).
						ProjectBlueLockMod.queueServerWork(20, () -> {
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), entityiterator.m_20155_(),
										entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
										entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
										"photon fx photon:jokervfx entity @s 0 0 0 0 0 0 0 true true");
							entityiterator.m_20256_(new Vec3(8 * entity.m_20154_().f_82479_, 1 * entity.m_20154_().f_82480_, 8 * entity.m_20154_().f_82481_));
							// The ball's powershot flag is set to "true" here, and nothing in this
							// procedure resets it.
							entityiterator.getPersistentData().m_128359_("powershot", "true");
							entityiterator.m_20242_(true);
						});
					}
				}
			}
		}
	}
}
