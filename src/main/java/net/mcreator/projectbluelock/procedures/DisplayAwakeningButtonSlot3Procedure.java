/*
 * Shows the awakening button for ability slot 3. AbilitySlot3 is read from the player variables
 * capability, or from a new PlayerVariables when the capability is missing.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAwakeningButtonSlot3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Returns true only for exact values 3, 4 or 7. For example, 5.0 or 3.5 gives false, and a
		// null entity also returns false.
		if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 3.0
				|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 7.0
				|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 4.0))
			return false;
		return true;
	}
}
