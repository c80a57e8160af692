/*
 * Shows the awakening button for ability slot 4. AbilitySlot4 is read from the player variables
 * capability, or from a new PlayerVariables when the capability is absent.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayAwakeningButtonSlot4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The test order differs from the other slots, but the set is the same: 3, 4 or 7 gives
		// true. Anything else, or a null entity, gives false.
		if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 3.0
				|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 4.0
				|| (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 7.0))
			return false;
		return true;
	}
}
