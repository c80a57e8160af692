/*
 * Builds the flow HUD line: nothing when FlowID is 0, the seconds left on the FLOW effect while it
 * is active, otherwise the stored Flowbar value.
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnFlowBarProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A FlowID of 0 means no flow is chosen, so the empty string is returned.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID != 0) {
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
				// The effect duration in ticks is integer-divided by 20 to give seconds, so 130
				// ticks shows as 6.
				return ("§8➝ §b§lRemaining Flow: "
						+ new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())
								? _livEnt.m_21124_(ProjectBlueLockModMobEffects.FLOW.get()).m_19557_()
								: 0) / 20));
			} else {
				// The "##" pattern prints no fraction digits, so a fractional Flowbar value shows
				// as a whole number.
				return ("§8➝ §b§lFlow: " + new DecimalFormat("##").format((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Flowbar));
			}
		}
		return "";
	}
}
