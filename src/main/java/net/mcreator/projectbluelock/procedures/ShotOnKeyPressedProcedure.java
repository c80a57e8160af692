/*
 * Starts charging a shot when the key is pressed. Unless the entity has the BLOCK_MOVES effect or
 * its DeaktivateDribble flag is set, it plays the "shotanimcharge" animation and sets IsShoting to
 * true. On the client side the animation plays locally. On the server side, an animation message
 * carrying the entity's id is sent to the connections that pass the state checks. The flag update
 * comes after both side checks, so it runs on whichever side executes the procedure.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class ShotOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Either blocker cancels the whole key press, so neither the animation nor IsShoting
		// changes.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.BLOCK_MOVES.get()))
				&& !(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).DeaktivateDribble) {
			if (world.m_5776_())
				SetupAnimationProcedure.setAnimationClientside((Player) entity, "shotanimcharge", true);
			if (!world.m_5776_()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					// broadcast the charge animation to every connected client
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					// The loop runs inside a lock on the list itself, so other code that
					// synchronizes on the same list cannot change it during iteration.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection _con = iterator.next();
							// Connections that fail either state check are skipped and get no
							// packet.
							if (!_con.m_129537_() && _con.m_129536_()) {
								ProjectBlueLockMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.ProjectBlueLockModAnimationMessage(Component.m_237113_("shotanimcharge"), entity.m_19879_(), true), _con,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			{
				boolean _setval = true;
				// An entity without the capability is left unchanged. The sync runs after the
				// assignment, so the synced state already has IsShoting true.
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsShoting = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
