/*
 * Handles a click on the slot 4 awakening button by reading the player's capability variables and
 * either claiming the awakening move for slot 4 or clearing it. Every read goes through orElse
 * with a fresh PlayerVariables and every write goes through ifPresent, so on an entity without the
 * capability the reads see defaults and nothing is stored. Each write sets one field and then
 * calls syncPlayerVariables, so a single toggle makes two sync calls: one after AwakingMoveIDSlot4
 * and one after Slot4Flow.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Toggles the slot 4 awakening move for the ability held in AbilitySlot4. Only ids 3, 4 and 7 have
 * a branch, so any other value leaves everything unchanged.
 */
public class OnSlot4AwakenButtonClickedProcedure {
	/**
	 * Called with the clicking entity. A null entity returns at once, before any capability
	 * lookup.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the entity is a LivingEntity and m_21023_ returns true for the FLOW effect, the
		// empty branch runs and the click changes nothing. A non-living entity fails the
		// instanceof test and always goes on to the else branch.
		if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
		} else {
			// AbilitySlot4 holds one value, so at most one of the three blocks below runs per
			// click.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 3) {
				// Claiming happens only when AwakingMoveIDSlot4 differs from this ability id, and
				// clearing happens only when it equals the id. A different stored id still passes
				// this test: for example 4 while AbilitySlot4 is 3 is overwritten with 3 if slots
				// 1 to 3 are empty.
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 3)) {
					// Slot 4 is claimed only while slots 1, 2 and 3 all hold 0, and otherwise the
					// click does nothing. Example: AbilitySlot4 3, AwakingMoveIDSlot4 0 and
					// AwakingMoveIDSlot2 5 leave every field as it was.
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0) {
						{
							// The id written equals the AbilitySlot4 value just matched, so the
							// next click with the same ability takes the else branch and clears
							// it. Example: the first click turns 0 into 3, and the second turns 3
							// back into 0.
							double _setval = 3;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// After claiming, Slot4Flow switches to the remove prompt so that the
							// stored text matches AwakingMoveIDSlot4 now being set.
							String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move";
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot4Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// 0 is the value the claim check above treats as empty for slots 1 to 3.
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Restores the use prompt, the counterpart of the remove prompt written
						// when claiming.
						String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot4Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Same toggle as the block above, with id 4 in the test, the comparison and the value
			// written.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 4) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 4)) {
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0) {
						{
							// Example: AbilitySlot4 4, AwakingMoveIDSlot4 0 and slots 1 to 3 at 0
							// give AwakingMoveIDSlot4 4 and the remove prompt.
							double _setval = 4;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move";
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot4Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot4Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Last of the three blocks, for id 7. Supporting another ability means another block
			// of this shape, with its id used both in the tests and as the value written.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 7) {
				if (!((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 7)) {
					if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot3 == 0
							&& (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 0) {
						{
							double _setval = 7;
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AwakingMoveIDSlot4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to remove the Flow Move";
							entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Slot4Flow = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					{
						// Clearing does not look at slots 1 to 3, so turning the move off succeeds
						// whenever AwakingMoveIDSlot4 matches and the capability is present.
						double _setval = 0;
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AwakingMoveIDSlot4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = "\u00A78\u279D \u00A7l\u00A7fClick to use it as Flow Move";
						entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slot4Flow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
