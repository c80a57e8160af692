/*
 * Performs the rainbow flick for the entity that owns the ball. Each SoccerballEntity near the
 * given point gets 30 ticks of I_FRAMES and the rainbowflick photon effect played at the caster,
 * and is moved above the caster and launched. Ownership is read from the player-variables
 * capability, with a new PlayerVariables used when the capability is absent.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RainbowFlickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the ball owner can flick, and the owner keeps the ball.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString()))
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The search box is the point grown by 3.5 on every side, a cube 7 wide, ordered by
		// m_20238_ to the point; every ball found gets the same treatment.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof SoccerballEntity) {
				// The iframes land only on a ball that is also a LivingEntity, and only on the
				// server side.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 30, 0, false, false));
				// The command runs once per ball found, as the caster with permission level 4, so
				// @s is the caster; it is skipped when m_20194_ is null.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"photon fx photon:rainbowflick entity @s 0 1 0 0 0 0 0 true true");
				// The ball is lifted over the owner's head and sent on along the look: look (0, 0,
				// 1) gives (0, 0.8, 0.6).
				entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_());
				entityiterator.m_20334_(entity.m_20154_().f_82479_ * 0.6, 0.8, entity.m_20154_().f_82481_ * 0.6);
				entityiterator.f_19864_ = true;
			}
		}
	}
}
