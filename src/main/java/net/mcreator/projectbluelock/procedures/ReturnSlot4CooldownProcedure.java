/*
 * Builds the slot-4 cooldown text for the HUD. It returns an empty string when there is no entity
 * or the COOLDOWN_SLOT_4 effect is absent; otherwise it returns a bold red string with the
 * effect's remaining duration divided by 20 and formatted with no fraction digits.
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot4CooldownProcedure {
	public static String execute(Entity entity) {
		// A null entity gives empty text, so the caller shows nothing.
		if (entity == null) {
			return "";
		}
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get()) : false)) {
			// remaining cooldown in seconds (effect duration is in ticks)
			return "§l§c " + new DecimalFormat("##").format(((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get()))
					? (_livEnt6.m_21124_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4.get()).m_19557_())
					: 0) / 20);
		}
		return "";
	}
}
