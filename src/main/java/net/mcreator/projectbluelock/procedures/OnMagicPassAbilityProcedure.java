/*
 * Runs only for the current BallOwner. It finds the player named by PassTarget; without one, it
 * tells the owner in chat and stops. Each ball in the 3.5 box around (x, y, z) gets 40 ticks of
 * I-frames, the effect plays, and the ball is sent towards the target. Then the owner's BallOwner
 * is emptied. If PassTarget names the owner, the ball is sent back towards the owner.
 */
package net.mcreator.projectbluelock.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Magic Pass: the owner sends every ball within 3.5 of (x, y, z) towards the player named by
 * PassTarget (set by /setpasstarget) and gives up the ball.
 */
public class OnMagicPassAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).BallOwner.equals(entity.m_5446_().getString()))
			return;
		// PassTarget is read from the same player variables as BallOwner.
		String passTarget = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).PassTarget;
		// The name must match the display name exactly. If two players share it, the first in the
		// level's player list wins.
		Entity target = entity.m_9236_().m_6907_().stream().filter(_plr -> _plr.m_5446_().getString().equals(passTarget)).findFirst().orElse(null);
		// Without such a player in the level the owner is told so, and nothing moves.
		if (target == null) {
			// The chat message is sent only on the server side, and it quotes PassTarget as
			// stored, even when it is empty.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bProject: Blue Lock \u00A78\u279D \u00A7fThere is no " + passTarget + " to pass to! Set one with /setpasstarget."), false);
			return;
		}
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof SoccerballEntity) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.I_FRAMES.get(), 40, 0, false, false));
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
									entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"photon fx photon:magicpass entity @s 0 1 0 0 0 0 0 true true");
				// Flat towards the target at 1.5 a tick with a small lift.
				Vec3 _dir = new Vec3(target.m_20185_() - entityiterator.m_20185_(), 0, target.m_20189_() - entityiterator.m_20189_()).m_82541_();
				// The speed does not depend on distance: a near target and a far one both get 1.5
				// a tick.
				entityiterator.m_20334_(_dir.f_82479_ * 1.5, 0.3, _dir.f_82481_ * 1.5);
				entityiterator.f_19864_ = true;
				// BallOwner is emptied once for each ball sent, always to the same empty value.
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BallOwner = "";
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
