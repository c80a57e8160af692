/*
 * Shows the slot-2 cooldown as bold red text while a living entity has the COOLDOWN_SLOT_2 effect,
 * and an empty string otherwise.
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot2CooldownProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get())) {
			// The number is the m_19557_ value of the effect instance divided by 20, formatted by
			// DecimalFormat "##" with no fraction digits.
			return "\u00A7l\u00A7c " + new DecimalFormat("##").format((entity instanceof LivingEntity _entGetEff3 && _entGetEff3.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get()) ? _entGetEff3.m_21124_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2.get()).m_19557_() : 0) / 20);
		}
		return "";
	}
}
