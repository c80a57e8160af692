/*
 * Toggles which move is marked as the Flow Move for ability slot 2, using the player-variables
 * capability as shared state. It reads AbilitySlot2 and compares it with AwakingMoveIDSlot2. A
 * match clears the mark. A mismatch sets the mark, but only when slots 1, 3 and 4 hold no mark.
 * Each change also rewrites the Slot2Flow label and syncs the player variables.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class OnSlot2AwakenButtonClickedProcedure {
	/**
	 * Every read calls getCapability again. If the capability is absent, reads fall back to a
	 * fresh PlayerVariables and the ifPresent writes do nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If entity is a LivingEntity and m_21023_ returns true for the FLOW effect, the whole
		// toggle is skipped and nothing changes.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
		} else {
			// These checks on AbilitySlot2 (3, 4, 7) are separate ifs, not else-ifs. Nothing in
			// them changes AbilitySlot2, so at most one branch runs per call. Any other value
			// leaves everything unchanged.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 3) {
				// The slot 2 mark is not this ability's ID yet, so this click tries to set it. A
				// stale nonzero mark also lands here.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 3)) {
					// The mark is set only when every other slot's mark is 0. For example, with
					// AwakingMoveIDSlot1 = 4, clicking here does nothing, so at most one slot
					// carries a mark at a time.
					if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0)) {
						{
							double _setval = 3;
							// The ID is written before the label, and each write calls
							// syncPlayerVariables on its own. A successful click therefore syncs
							// twice.
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The label now offers removal, so it matches the toggled-on state.
							String _setval = ("\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move");
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot2Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// AwakingMoveIDSlot2 already equals the ability ID, so this click clears
						// it. Clearing skips the other-slot check because freeing a mark cannot
						// create a conflict.
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The label goes back to the offer-to-set text, so it matches the cleared
						// state.
						String _setval = ("\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move");
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot2Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Same toggle for ability ID 4. Example: AbilitySlot2 = 4 and all marks are 0. The
			// first click passes both checks and sets AwakingMoveIDSlot2 to 4. The next click
			// finds 4 == 4 and clears it to 0.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 4) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 4)) {
					if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0)) {
						{
							// The value written is the same ID that was tested, so the next
							// click's equality check will take the clearing branch.
							double _setval = 4;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = ("\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move");
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot2Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// Clearing to 0 reopens the other slots' checks, which require this slot
						// to read 0.
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = ("\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move");
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot2Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Same toggle for ability ID 7, with the same conflict rule against slots 1, 3 and 4.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 7) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 7)) {
					if (((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0)
							&& ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 0)) {
						{
							// The stored ID is 7, matching the AbilitySlot2 value that selected
							// this branch.
							double _setval = 7;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = ("\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move");
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot2Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// This resets the mark to 0 whatever the other slots hold.
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// This label text is identical in all three clearing branches, so the
						// label carries no ability ID.
						String _setval = ("\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move");
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot2Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
