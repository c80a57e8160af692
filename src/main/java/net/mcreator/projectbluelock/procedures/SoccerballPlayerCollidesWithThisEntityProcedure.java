/*
 * Handles a collision between a ball entity and another entity, tracking possession through
 * matching BallOwner name strings in the player-variables capability. The first block hands the
 * ball to a nearby entity when both that entity and the ball have an empty owner, and stores the
 * taker's display name on both. The second block then moves the ball in front of sourceentity if
 * it owns the ball, so a fresh claim can dribble in the same call.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoccerballPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are needed for the capability reads below, so nothing is queried without
		// them.
		if (entity == null || sourceentity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The order matters: only the first match in this list is assigned, because once the
			// ball's BallOwner is set, the second test fails for every later entity.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			// While neither side has an owner yet, a nearby entity takes the ball
			for (Entity entityiterator : _entfound) {
				if ((entityiterator.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals("")
						&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals("")) {
					{
						String _setval = entityiterator.m_5446_().getString();
						entityiterator.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BallOwner = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Writing the same name string on the ball is what lets the check below
						// match its owner.
						String _setval = entityiterator.m_5446_().getString();
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BallOwner = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// The owner dribbles: keep the ball two blocks ahead along the owner's look direction
		if ((sourceentity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner
				.equals((sourceentity.m_5446_().getString()))) {
			// Only the horizontal look components are used, and y stays at the collision height;
			// for example, an owner at x=10, z=5 looking (0.6, _, 0.8) puts the ball at (11.2, y,
			// 6.6).
			entity.m_6021_((sourceentity.m_20185_() + sourceentity.m_20154_().f_82479_ * 2), y, (sourceentity.m_20189_() + sourceentity.m_20154_().f_82481_ * 2));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((sourceentity.m_20185_() + sourceentity.m_20154_().f_82479_ * 2), y, (sourceentity.m_20189_() + sourceentity.m_20154_().f_82481_ * 2), entity.m_146908_(),
						entity.m_146909_());
		}
	}
}
