/*
 * Returns the HUD line naming the player's PassTarget from the capability, or an empty string for
 * a null entity.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnPassTargetProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("§8➝ §b§lPass Target: §f"
				+ (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).PassTarget);
	}
}
