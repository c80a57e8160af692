/*
 * Returns the capability's Slot1Flow string as is, with no prefix unlike its sibling procedures,
 * or an empty string for a null entity.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSlot1AwakeningMoveProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Slot1Flow;
	}
}
