/*
 * When the caller is recorded as the ball's owner, this finds every SoccerballEntity within 3.5
 * blocks of (x,y,z), nearest first, and passes each one. For each ball it gives the ball I_FRAMES
 * for 60 ticks, stuns the caller for 40 ticks and clears the caller's BallOwner. It then plays
 * "drivepassanim" locally on the client or sends it to remote clients from the server. Ten ticks
 * later it runs two photon effects and launches the ball along the caller's look. The ownership
 * test runs once before the loop, so every ball in range is handled in one call.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class OnDrivePassAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a caller whose stored BallOwner equals its own m_5446_ string gets past this check;
		// any other caller returns without effect.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString())) {
			Vec3 center = new Vec3(x, y, z);
			// The box is a single point grown by 3.5 on every side, so it is a 7-block cube. The
			// predicate keeps every entity, and sorting by m_20238_ to the center puts the nearest
			// first.
			List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(entityF -> entityF.m_20238_(center))).toList();
			for (Entity entityiterator : entities) {
				if (entityiterator instanceof SoccerballEntity) {
					if ((entityiterator instanceof LivingEntity _entity) && !entityiterator.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 60, 0, false, false));
					if ((entity instanceof LivingEntity _entity) && !entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 40, 0, false, false));
					{
						String _setval = "";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BallOwner = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// On the client the entity is cast to Player without a type check, so the
					// caller must be a Player here.
					if (world.m_5776_())
						SetupAnimationProcedure.setAnimationClientside((Player) entity, "drivepassanim", true);
					// Send the animation to every connected remote client
					if (!world.m_5776_() && (entity instanceof Player) && world instanceof ServerLevel _serverLevel) {
						List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
						// The connection list is iterated while holding its monitor. Only
						// connections that pass both the m_129537_ and m_129536_ tests receive the
						// animation message, keyed by the caller's m_19879_ id.
						synchronized (connections) {
							for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_()) {
									ProjectBlueLockMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.ProjectBlueLockModAnimationMessage(Component.m_237113_("drivepassanim"), entity.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// The task captures this loop's ball. After 10 ticks it runs the effects and
					// the kick on that ball wherever it has moved.
					ProjectBlueLockMod.queueServerWork(10, () -> {
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									"photon fx photon:nessvfxonplayer entity @s 0 1 0 0 0 0 0 true true");
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), entityiterator.m_20155_(),
									entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
									entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									"photon fx photon:nessvfxonball entity @s 0 0 0 0 0 0 0 true true");
						if (entity == null)
							return;
						// The look is read when the task runs, not when the ability fired. Only
						// its horizontal parts are scaled by 4.5, and the vertical speed is fixed
						// at 2. Facing (0,0,1) gives a ball velocity of (0,2,4.5).
						final Vec3 look = entity.m_20154_();
						entityiterator.m_20256_(new Vec3(look.f_82479_ * 4.5, 2D, look.f_82481_ * 4.5));
						entityiterator.f_19864_ = true;
					});
				}
			}
		}
	}
}
