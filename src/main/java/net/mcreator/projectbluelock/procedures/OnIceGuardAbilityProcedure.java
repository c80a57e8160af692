/*
 * Plays the ice guard effect at the caster and stuns the other players near (x, y, z). No ball or
 * ownership is involved, so anyone can use it at any time.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class OnIceGuardAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The effect command runs as the caster at permission level 4, and only on the server
		// side.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
							entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"photon fx photon:iceguard entity @s 0 0.1 0 0 0 0 0 true true");
		// Every other player within 6 of (x, y, z) is frozen for 60 ticks.
		for (Entity entityiterator : entity.m_9236_().m_6907_()) {
			// 6 * 6 = 36 is compared with squared distance. The caster is skipped by identity, and
			// the stun clears the target's motion on every tick.
			if (entityiterator != entity && entityiterator.m_20238_(new Vec3(x, y, z)) <= 6 * 6 && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ProjectBlueLockModMobEffects.STUN.get(), 60, 0, false, false));
		}
	}
}
