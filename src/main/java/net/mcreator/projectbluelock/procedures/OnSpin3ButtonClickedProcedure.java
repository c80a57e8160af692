/*
 * Spends one spin to reroll AbilitySlot3. When Spins is not 0, it is lowered by one and
 * AbilitySlot3 is set to the result of m_216271_ with bounds 1 and 15, and syncPlayerVariables is
 * called after each write.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class OnSpin3ButtonClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With Spins at 0, nothing changes. Example: Spins 2 becomes 1, and AbilitySlot3 is
		// rerolled.
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Spins != 0) {
			{
				double _setval = (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).Spins - 1;
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Spins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 15);
				entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbilitySlot3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
