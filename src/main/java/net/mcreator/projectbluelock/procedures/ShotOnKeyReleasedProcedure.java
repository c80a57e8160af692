/*
 * Ends a charged shot when the key is released. A player who is charging, owns the ball and has no
 * KICK_COOLDOWN kicks every SoccerballEntity within reach: each ball gets the shotvfx effect and a
 * velocity scaled by KickPower along the look. The shooter then loses the ball and gets 20 ticks
 * of KICK_COOLDOWN. For every charging player, whether or not a kick happened, IsShoting and
 * KickPower are then reset and synced, so the next press starts from 0.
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

public class ShotOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A release only counts after a press that started the charge.
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).IsShoting)
			return;
		// Read before the reset at the end, so the kick uses the charged value.
		double kickPower = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).KickPower;
		// During KICK_COOLDOWN nothing is kicked, but the charge still ends below.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.KICK_COOLDOWN.get()))
				&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString())) {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is centred on the shooter's own position, grown by 3.5 each way.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof SoccerballEntity) {
					// This command runs as the ball, so @s puts the effect on the ball, unlike the
					// flick, which runs as the player.
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
						entityiterator.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
								"photon fx photon:shotvfx entity @s 0 0 0 0 0 0 0 true true");
					// Along the look at up to 3 a tick: KickPower 100 with look (0, 0, 1) gives
					// (0, 0, 3), and 48 gives (0, 0, 1.44).
					entityiterator.m_20256_(new Vec3(3 * kickPower / 100 * entity.m_20154_().f_82479_, 3 * kickPower / 100 * entity.m_20154_().f_82480_, 3 * kickPower / 100 * entity.m_20154_().f_82481_));
					entityiterator.f_19864_ = true;
				}
			}
			// Ownership is dropped whenever this branch runs, even if no ball was within reach.
			entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BallOwner = "";
				capability.syncPlayerVariables(entity);
			});
			// The cooldown is set only on the server and lasts 20 ticks; while it lasts, the kick
			// branch is skipped.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.KICK_COOLDOWN.get(), 20, 0, false, false));
		}
		// Runs after any release that passed the IsShoting check, a refused kick included, so a
		// charge never carries over.
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsShoting = false;
			capability.KickPower = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
