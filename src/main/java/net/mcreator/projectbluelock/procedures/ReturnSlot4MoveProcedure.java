/*
 * Turns the numeric AbilitySlot4 value from the player-variables capability into a HUD label: an
 * arrow followed by a move name. Each test reads the capability again, falling back to a new
 * default PlayerVariables when it is absent. Values 3, 4 and 7 each have two labels: a red
 * awakened name, used only when AwakingMoveIDSlot4 equals that same value and the entity has the
 * FLOW effect, and a white base name otherwise. A null entity gives empty text.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot4MoveProcedure {
	public static String execute(Entity entity) {
		if (entity == null) {
			return "";
		}
		// A value of 0 marks an empty slot and shows "None".
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 0) {
			return "§8➝ §l§fNone";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 1) {
			return "§8➝ §l§fDirect Shot";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 2) {
			return "§8➝ §l§fRainbow Flick";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 3) {
			// The awakened label needs both tests to pass. With AbilitySlot4 3 and
			// AwakingMoveIDSlot4 3 but no FLOW effect, the label is still Snake Zone. With
			// AwakingMoveIDSlot4 0 and FLOW active, it is also Snake Zone.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 3) {
				// The FLOW test needs a LivingEntity, so any other entity type always gets the
				// base name here.
				if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
					// §c switches the text to red, which sets the awakened move apart from the
					// white (§f) base labels.
					return "§8➝ §l§cDead Zone";
				} else {
					return "§8➝ §l§fSnake Zone";
				}
			} else {
				return "§8➝ §l§fSnake Zone";
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 4) {
			// Uses the same two-step test as value 3: Lion Rush only when awakened and in flow,
			// Chop Feint otherwise.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 4) {
				if ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
					return "§8➝ §l§cLion Rush";
				} else {
					return "§8➝ §l§fChop Feint";
				}
			} else {
				return "§8➝ §l§fChop Feint";
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 5) {
			return "§8➝ §l§fControll";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 6) {
			return "§8➝ §l§fCurved Shot";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 7) {
			// Uses the same pattern for value 7: Joker when awakened and in flow, Power Shot
			// otherwise.
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot4 == 7) {
				if ((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(ProjectBlueLockModMobEffects.FLOW.get()))) {
					return "§8➝ §l§cJoker";
				} else {
					return "§8➝ §l§fPower Shot";
				}
			} else {
				return "§8➝ §l§fPower Shot";
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 8) {
			return "§8➝ §l§fDrive Pass";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 8) {
			return "§8➝ §l§f1-2 Pass";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 9) {
			return "§8➝ §l§fRight Dash";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 11) {
			return "§8➝ §l§fNinja Run";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 12) {
			return "§8➝ §l§fZombie Intercept";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 10) {
			return "§8➝ §l§fLeft Dash";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 13) {
			return "§8➝ §l§fCrow Step";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 14) {
			return "§8➝ §l§fIce Guard";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 15) {
			return "§8➝ §l§fDemonic Header";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 16) {
			return "§8➝ §l§fFrost Cut";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 17) {
			return "§8➝ §l§fBackheel Shot";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 18) {
			return "§8➝ §l§fMagic Pass";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 19) {
			return "§8➝ §l§fBeautiful Destruction";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 20) {
			return "§8➝ §l§fMuscel Bullet";
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot4 == 21) {
			return "§8➝ §l§fMatch Cut-In";
		}
		// Negative values and values above 21 match no branch and fall through to empty text.
		return "";
	}
}
