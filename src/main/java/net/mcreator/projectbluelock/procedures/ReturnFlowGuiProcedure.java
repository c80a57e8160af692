/*
 * Maps the capability's FlowID to a bold white flow name for the HUD: 1, 2 and 3 each have a name,
 * and any other value, including 0, shows "No Flow".
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnFlowGuiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each branch reads the capability again and falls back to a fresh PlayerVariables if it
		// is missing.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 1) {
			return "§8➝ §l§fDefensive Genius";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 2) {
			return "§8➝ §l§fPuzzel";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).FlowID == 3) {
			return "§8➝ §l§fLion King";
		} else {
			return "§8➝ §l§fNo Flow";
		}
	}
}
