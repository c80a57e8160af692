/*
 * Adds the vanilla effect MobEffects.f_19596_ when FLOW begins, unless the entity already has it.
 * FlowID sets the amplifier: 1 and 3 give amplifier 0, and 2 gives amplifier 1. Any other FlowID
 * adds nothing. The duration copies what remains of FLOW, so both effects run out together.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlowEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Skipping entities that already carry the effect keeps an existing instance from being
		// replaced.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19596_) : false)) {
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 1.0) {
				// The effect is added only when the level is not client side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// Duration is FLOW's remaining ticks, or 0 without FLOW. For example, FLOW
					// with 200 ticks left gives 200 ticks at amplifier 0. The two false flags make
					// it non-ambient and hidden.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
							entity instanceof LivingEntity _livEntFlow && _livEntFlow.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())
									? _livEntFlow.m_21124_(ProjectBlueLockModMobEffects.FLOW.get()).m_19557_()
									: 0,
							0, false, false));
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 2.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					// FlowID 2 is the only case with amplifier 1, the second level.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
							entity instanceof LivingEntity _livEntFlow && _livEntFlow.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())
									? _livEntFlow.m_21124_(ProjectBlueLockModMobEffects.FLOW.get()).m_19557_()
									: 0,
							1, false, false));
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 3.0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_,
							entity instanceof LivingEntity _livEntFlow && _livEntFlow.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())
									? _livEntFlow.m_21124_(ProjectBlueLockModMobEffects.FLOW.get()).m_19557_()
									: 0,
							0, false, false));
				}
			}
		}
	}
}
