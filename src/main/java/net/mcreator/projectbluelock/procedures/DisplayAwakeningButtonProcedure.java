/*
 * Shows the awakening button for ability slot 2. The result comes from the player variables
 * capability, or a new PlayerVariables when the capability is absent.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAwakeningButtonProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True only when AbilitySlot2 is exactly 3, 4 or 7. Each comparison fetches the capability
		// again. Any other value, or a null entity, gives false.
		if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 3.0
				|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 7.0
				|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 4.0))
			return false;
		return true;
	}
}
