/*
 * Returns the Slot4Flow string from the player-variables capability, falling back to a new default
 * PlayerVariables when the capability is absent; a null entity gives empty text.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSlot4FlowProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		return (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Slot4Flow;
	}
}
