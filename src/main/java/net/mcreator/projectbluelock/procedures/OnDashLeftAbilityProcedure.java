/*
 * Pushes a server-side player to the left of their look at 2 a tick and plays the dash effect. Any
 * other entity, including the client-side player, is left alone.
 */
package net.mcreator.projectbluelock.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class OnDashLeftAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			// The effect command runs as the player, at permission level 4, from the player's
			// position and rotation.
			player.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), player.m_9236_() instanceof ServerLevel _level ? _level : null, 4, player.m_7755_().getString(),
							player.m_5446_(), player.m_9236_().m_7654_(), player),
					"photon fx photon:dashvfx entity @s 0 1 0 0 0 0 0 true true");
			// The left of a look (x, z) is (z, -x): facing +Z, the push goes to +X. Vertical
			// speed is kept.
			Vec3 look = player.m_20154_().m_82541_();
			player.m_20334_(look.f_82481_ * 2, player.m_20184_().f_82480_, -look.f_82479_ * 2);
			// Marking the motion sends the push to the player's client, which would otherwise keep
			// its own movement.
			player.f_19864_ = true;
		}
	}
}
