/*
 * Builds the third slot's cooldown readout. While m_21023_ is true for COOLDOWN_SLOT_3, it returns
 * "§l§c", a space and m_19557_ of m_21124_ divided by 20, so 100 prints "5"; otherwise it returns
 * "".
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot3CooldownProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get()))) {
			// The inner check repeats the outer one, so its fallback of 0 is not reached here.
			// DecimalFormat("##") prints no fraction digits.
			return ("§l§c" + " " + new DecimalFormat("##").format(((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get()) ? _livEnt1.m_21124_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3.get()).m_19557_() : 0) / 20)));
		}
		return "";
	}
}
