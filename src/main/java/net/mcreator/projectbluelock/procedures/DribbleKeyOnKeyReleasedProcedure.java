/*
 * Runs when the dribble key is released and moves the nearby ball ahead of its owner, further the
 * longer the key was held. A player with dribbling turned off, or under the cannot-dribble effect,
 * is told so in chat and nothing moves. A player who is not the BallOwner is ignored without a
 * message. Every ball in the search box around the player is placed along the player's look and
 * keeps its own height.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DribbleKeyOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity, double pressedms) {
		if (entity == null)
			return;
		// Either flag blocks the dribble: DeaktivateDribble in the player's variables, or the
		// cannot-dribble effect that Snake Zone and Dead Zone put on nearby players.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).DeaktivateDribble
				|| (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.AIKU_ZONE_CANNOT_DRIBBLE.get()))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bProject: Blue Lock \u00A78\u279D \u00A7fYou can't dribble right now!"), false);
			return;
		}
		// Ownership is a match between the display name and the stored BallOwner string.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString()))
			return;
		// 2 blocks ahead plus one for every 250 ms held, up to 6: a 500 ms hold puts the ball 4
		// ahead. Only x and z move, as in the owner's usual dribble.
		double distance = Math.min(2 + pressedms / 250, 6);
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box reaches 3.5 each way from the player and is sorted nearest first, but every ball
		// found in it is moved, not only the closest one.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The look is not flattened, so looking up or down shortens the reach: looking 45
			// degrees down, a distance of 4 puts the ball about 2.8 ahead.
			if (entityiterator instanceof SoccerballEntity)
				entityiterator.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_ * distance, entityiterator.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * distance);
		}
	}
}
