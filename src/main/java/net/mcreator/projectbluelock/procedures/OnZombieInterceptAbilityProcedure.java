/*
 * When an entity that is not the current ball owner uses the ability, it is trapped, animated and
 * launched, and airborne soccer balls nearby are pulled to it. The persistent "Trap" tag is set to
 * "true" first and is only reset to "false" by the task queued at the end, 40 ticks later. The
 * player's movement runs in two steps: an upward launch now, then a push along the look direction
 * 250 ms later, applied on the server thread. If the entity owns the ball, nothing happens.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class OnZombieInterceptAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// BallOwner from the player capability, or from a fresh PlayerVariables if the capability
		// is absent, is compared with the entity's display name, so the ability only fires for
		// someone not holding the ball.
		if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner)
				.equals((entity.m_5446_().getString()))) {
			entity.getPersistentData().m_128359_("Trap", "true");
			// The command runs only on the server, at permission level 4, with the entity as
			// source so that @s targets it.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"photon fx photon:trapjumpvfx entity @s 0 0 0 0 0 0 0 true true");
			if (world.m_5776_()) {
				SetupAnimationProcedure.setAnimationClientside((Player) entity, "controlanim", true);
			}
			// On the server the "controlanim" animation is broadcast to the connected clients,
			// while the client branch above plays it locally.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
				List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
				// Iteration locks the connection list so it cannot race with other code that
				// synchronizes on the same list.
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							ProjectBlueLockMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ProjectBlueLockModAnimationMessage(Component.m_237113_("controlanim"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof ServerPlayer player) {
        // The upward velocity of 1.2 is set first, and the forward push replaces it after the
        // delay.
        player.m_20334_(0.0, 1.2, 0.0);
				player.f_19864_ = true;

				// push forward after a short delay, back on the server thread
				MinecraftServer server = player.m_20194_();
				// Returning here also skips the ball pull and the queued Trap reset below.
				if (server == null) return;

				// The sleep runs on a separate thread so the server tick is not blocked, and
				// server.execute hands the velocity change back to the server thread.
				new Thread(() -> {
						try {
								Thread.sleep(250L);
						} catch (InterruptedException ignored) {}
				
						server.execute(() -> {
						if (player.m_6084_() && !player.m_213877_()) {
								// apply push only if still alive
								Vec3 look = player.m_20154_().m_82541_();
								// The look vector is normalized, so the push has length 2; for
								// example, looking level along +X gives a motion of (2, 0, 0).
								player.m_20334_(look.f_82479_ * 2.0, look.f_82480_ * 2.0, look.f_82481_ * 2.0);
								player.f_19864_ = true;
						}
				}); }).start();
}


			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box reaches 10 blocks on each side of (x, y, z), and matches are ordered
				// nearest first, but every airborne ball found is handled.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof SoccerballEntity) {
						// Only balls that are not on the ground are pulled.
						if (!(entityiterator.m_20096_())) {
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										"photon fx photon:zombieinterceptvfx entity @s 0 1 0 0 0 0 0 true true");
							// Each ball is teleported onto the entity's position.
							entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (entityiterator instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entityiterator.m_146908_(), entityiterator.m_146909_());
						}
					}
				}
			}
			// After 40 ticks the Trap tag is set back to "false", ending the trapped state.
			ProjectBlueLockMod.queueServerWork(40, () -> {
				entity.getPersistentData().m_128359_("Trap", "false");
			});
		}
	}
}
