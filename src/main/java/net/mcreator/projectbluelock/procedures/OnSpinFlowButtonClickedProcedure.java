/*
 * Spends one spin to reroll FlowID. When Spins is not 0, it is lowered by one and FlowID is set to
 * the result of m_216271_ with bounds 1 and 3, narrower than the 1 and 15 used for the ability
 * slots.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class OnSpinFlowButtonClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With Spins at 0, nothing changes. Both writes go through ifPresent, so an entity without
		// the capability keeps its spins and its FlowID.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Spins != 0) {
			{
				double _setval = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Spins - 1;
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FlowID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
