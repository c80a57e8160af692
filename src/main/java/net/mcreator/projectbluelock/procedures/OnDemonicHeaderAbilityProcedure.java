/*
 * The caster jumps at once, and the header comes 6 ticks later. Which balls take part is decided
 * now: those in the air inside the 5 box around (x, y, z). Each chosen ball gets 40 ticks of
 * I-frames and a task. The task uses the caster's position and look as they are when it runs.
 * There is no ownership check, and the caster's BallOwner is cleared in each task.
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
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Demonic Header: the caster jumps, and 6 ticks later every ball that was in the air within 5 of
 * (x, y, z) is headed from above the caster along the look at the time.
 */
public class OnDemonicHeaderAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The vertical speed is replaced with 0.9 and the horizontal speed is kept, so this also
		// works in mid-air.
		entity.m_20334_(entity.m_20184_().f_82479_, 0.9, entity.m_20184_().f_82481_);
		// Marking the motion sends the jump to the caster's client.
		entity.f_19864_ = true;
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:demonicheader entity @s 0 1 0 0 0 0 0 true true");
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// The on-ground test is made now, so a ball that lands during the 6 ticks is still
			// headed.
			if (entityiterator instanceof SoccerballEntity && !entityiterator.m_20096_()) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 40, 0, false, false));
				ProjectBlueLockMod.queueServerWork(6, () -> {
					// The ball is placed 2 above the caster's feet, at the height of the head.
					entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_());
					// The velocity is 3 times the full look, vertical part included. Looking level
					// sends the ball at 3 a tick. Looking 30 degrees up gives about 2.6 forward
					// and 1.5 up, and looking down sends it downward.
					entityiterator.m_20256_(new Vec3(3 * entity.m_20154_().f_82479_, 3 * entity.m_20154_().f_82480_, 3 * entity.m_20154_().f_82481_));
					entityiterator.f_19864_ = true;
					// BallOwner is cleared even if the caster never owned this ball.
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BallOwner = "";
						capability.syncPlayerVariables(entity);
					});
				});
			}
		}
	}
}
