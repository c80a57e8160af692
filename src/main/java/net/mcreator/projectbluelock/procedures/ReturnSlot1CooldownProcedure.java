/*
 * Shows the remaining slot 1 cooldown in whole seconds in bold red while the COOLDOWN_SLOT_1
 * effect is active, and an empty string otherwise.
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot1CooldownProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get()))) {
			// The duration in ticks is integer-divided by 20, so 45 ticks shows as 2.
			return ("§l§c "
					+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get())
							? _livEnt2.m_21124_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get()).m_19557_()
							: 0) / 20));
		} else {
			return "";
		}
	}
}
