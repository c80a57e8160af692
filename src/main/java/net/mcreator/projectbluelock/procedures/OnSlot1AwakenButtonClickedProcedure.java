/*
 * Toggles AwakingMoveIDSlot1 for the ability held in AbilitySlot1. Nothing happens while the
 * entity is a LivingEntity for which m_21023_ reports COOLDOWN_SLOT_1. Otherwise, for AbilitySlot1
 * values 3, 4 and 7, AwakingMoveIDSlot1 switches between that value and 0, and Slot1Flow gets the
 * matching click label. Each write syncs the player variables separately.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OnSlot1AwakenButtonClickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Because of the negation, an entity that is not a LivingEntity always passes this check,
		// since the instanceof test fails before any effect is looked at.
		if (!(entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1.get()))) {
			// Each block re-reads the capability and falls back to a fresh PlayerVariables when it
			// is absent, in which case the ifPresent writes do nothing. AbilitySlot1 is never
			// changed here, so at most one of the three blocks runs per click.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 3) {
				// Equipping: when AwakingMoveIDSlot1 holds anything other than 3, including
				// another ID such as 7, it is replaced by 3, but only if awakening slots 2, 3 and
				// 4 are all 0.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 3)) {
					// If any of slots 2 to 4 is nonzero, this click leaves both the ID and the
					// label unchanged.
					if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0) && ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0)) {
						// Example: AbilitySlot1 3, AwakingMoveIDSlot1 0 and slots 2 to 4 all 0
						// give AwakingMoveIDSlot1 3 and the remove label. A second click takes the
						// else branch and restores 0.
						double Equipped = 3;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot1 = Equipped;
							capability.syncPlayerVariables(entity);
						});
						String _setval = "§8➝ §l§fClick to remove the Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot1Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Unequipping: the slot already holds 3, so it is cleared to 0 and the label
					// returns to the use prompt. Slots 2 to 4 are not checked on this path.
					double Equipped = 0;
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AwakingMoveIDSlot1 = Equipped;
						capability.syncPlayerVariables(entity);
					});
					String _setval = "§8➝ §l§fClick to use it as Flow Move";
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot1Flow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same toggle for ID 4, with the same guards and labels.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 4) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 4)) {
					// Again, slots 2, 3 and 4 must all be 0 before ID 4 is placed.
					if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0) && ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0)) {
						double Equipped = 4;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot1 = Equipped;
							capability.syncPlayerVariables(entity);
						});
						String _setval = "§8➝ §l§fClick to remove the Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot1Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Clearing to 0 here does not trigger the ID 7 block below, because that block
					// tests AbilitySlot1, which is still 4.
					double Equipped = 0;
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AwakingMoveIDSlot1 = Equipped;
						capability.syncPlayerVariables(entity);
					});
					String _setval = "§8➝ §l§fClick to use it as Flow Move";
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot1Flow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same toggle for ID 7.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 7) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 7)) {
					// Slots 2 to 4 must all be 0 before 7 is stored.
					if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0) && ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0)) {
						double Equipped = 7;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot1 = Equipped;
							capability.syncPlayerVariables(entity);
						});
						String _setval = "§8➝ §l§fClick to remove the Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot1Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Reached only when slot 1 currently holds 7, which is then cleared.
					double Equipped = 0;
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AwakingMoveIDSlot1 = Equipped;
						capability.syncPlayerVariables(entity);
					});
					String _setval = "§8➝ §l§fClick to use it as Flow Move";
					entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Slot1Flow = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
