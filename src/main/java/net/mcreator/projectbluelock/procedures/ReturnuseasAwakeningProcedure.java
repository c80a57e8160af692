/*
 * Reports whether ability slot 1 holds 3, 4 or 7, the same values that have awakened labels in the
 * slot-4 move mapping. Any other value, or a null entity, gives false.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnuseasAwakeningProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		// When the capability is absent, a new default PlayerVariables is read, so the answer then
		// depends on that default's AbilitySlot1 value.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 != 3
				&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 != 4
				&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 != 7) {
			return false;
		}
		return true;
	}
}
