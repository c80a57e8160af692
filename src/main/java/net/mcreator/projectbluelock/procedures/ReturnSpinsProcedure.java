/*
 * Formats the Spins counter from the player-variables capability as "Spin(s): " plus a number with
 * no fraction digits. It uses a default PlayerVariables when the capability is absent and returns
 * empty text for a null entity.
 */
package net.mcreator.projectbluelock.procedures;

import java.text.DecimalFormat;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSpinsProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		return "Spin(s): " + new DecimalFormat("##").format((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Spins);
	}
}
