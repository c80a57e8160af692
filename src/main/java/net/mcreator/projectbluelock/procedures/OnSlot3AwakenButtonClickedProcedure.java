/*
 * Handles a click on the slot 3 awaken button by toggling whether the ability in slot 3 is marked
 * as the Flow move, using fields of the entity's player-variables capability. The ID in
 * AbilitySlot3 selects one of three identical blocks, for IDs 3, 4 and 7, and any other ID leaves
 * everything unchanged. Each block either writes that ID into AwakingMoveIDSlot3 with a "remove"
 * label in Slot3Flow, or resets AwakingMoveIDSlot3 to 0 with a "use it" label. Every field write
 * is followed by syncPlayerVariables, so each toggle syncs twice.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OnSlot3AwakenButtonClickedProcedure {
	/**
	 * Only LivingEntity instances are checked for the FLOW effect; for any other entity the
	 * ternary yields false and the toggle still runs. If the capability is absent, each read falls
	 * back to a new PlayerVariables object and each ifPresent write is skipped, so nothing is
	 * stored.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Toggles the slot 3 ability as Flow move, only while Flow is not active
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()) : false)) {
			// AbilitySlot3 is never written in this method, so the checks against 3, 4 and 7 are
			// exclusive and at most one block runs per click.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 3) {
				// If AwakingMoveIDSlot3 already equals the ability ID, the else branch clears it;
				// otherwise the move is assigned. Example: with AbilitySlot3 = 3 and
				// AwakingMoveIDSlot3 = 0, a click sets it to 3, and a second click finds 3 and
				// resets it to 0.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 3)) {
					// The move is only assigned while AwakingMoveIDSlot1, 2 and 4
					// are all 0. Otherwise the click leaves slot 3 and its label unchanged.
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0) {
						{
							// Declaring _setval inside its own block gives the lambda an
							// effectively final local to capture and lets the String label below
							// reuse the name.
							double _setval = 3;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot3 = _setval;
								// This sync sends the new ID before the label below is written,
								// which is why a second sync follows that write.
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Label shown while a Flow move is assigned; the leading section-sign
							// sequences are Minecraft formatting codes.
							String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move";
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot3Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// Clearing back to 0 does not check slots 1, 2 and 4, so removal works
						// whatever the other slots hold.
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Restores the label offered when no Flow move is set for slot 3.
						String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot3Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 4) {
				// A stale value is replaced rather than cleared: if AwakingMoveIDSlot3 still holds
				// 3 while AbilitySlot3 is now 4, 3 differs from 4, so the slot is set to 4 when
				// slots 1, 2 and 4 are all 0.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 4)) {
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0) {
						{
							double _setval = 4;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move";
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot3Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot3Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A stored 7 can be cleared by this method only while AbilitySlot3 is 7; under ability
			// 3 or 4 it would be overwritten instead.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot3 == 7) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 7)) {
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0) {
						{
							double _setval = 7;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move";
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot3Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Uses the same reset label as the other two clear branches, so the button
						// text after removal does not depend on which ability was set.
						String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot3Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
