/*
 * Runs on a ball entity's tick and clears shot states that are stored as the strings "true" and
 * "false" in its persistent data. For each of shotdirect, powershot and backheelshot that reads
 * "true", it queues work through queueServerWork with a delay of 20; that work calls
 * m_20242_(false) and writes "false" back to the key. The backheelshot task also runs two server
 * commands that remove photon effects attached to the ball. The key stays "true" until a queued
 * task resets it, so each tick before then queues another identical task.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SoccerballOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the exact stored text "true" matches; any other value leaves this state alone.
		if ((entity.getPersistentData().m_128461_("shotdirect")).equals("true")) {
			ProjectBlueLockMod.queueServerWork(20, () -> {
				entity.m_20242_(false);
				entity.getPersistentData().m_128359_("shotdirect", "false");
			});
		}
		if ((entity.getPersistentData().m_128461_("powershot")).equals("true")) {
			ProjectBlueLockMod.queueServerWork(20, () -> {
				entity.m_20242_(false);
				entity.getPersistentData().m_128359_("powershot", "false");
			});
		}
		if ((entity.getPersistentData().m_128461_("backheelshot")).equals("true")) {
			ProjectBlueLockMod.queueServerWork(20, () -> {
				// The first command uses the ball as its source, so @s targets the ball. It is
				// skipped on the client side or when the entity has no server.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _serverlevel ? _serverlevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("photon fx remove entity @s true"));
				}
				// The rounded coordinates only place the second command's source. The command text
				// names the ball by its m_20149_ string instead of relying on @s.
				int XX = Math.round((float) entity.m_20185_());
				int YY = Math.round((float) entity.m_20186_());
				int ZZ = Math.round((float) entity.m_20189_());
				String command = "photon fx remove entity " + entity.m_20149_();
				if (world instanceof ServerLevel _level) {
					// This source has permission level 4 and no entity, which is why the target is
					// written into the command text.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(XX, YY, ZZ), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							command);
				}
				// Runs after both removal commands whether or not they executed, so the ball's
				// state is always reset.
				entity.m_20242_(false);
				entity.getPersistentData().m_128359_("backheelshot", "false");
			});
		}
	}
}
