/*
 * Turns the number stored in AbilitySlot2 of the entity's player-variables capability into a
 * display label for the second ability slot. Each label starts with the same "§8➝ §l" prefix. The
 * method fetches the capability again for every comparison, and uses a freshly built
 * PlayerVariables when the capability is absent. For ids 3, 4 and 7 the label also depends on
 * AwakingMoveIDSlot2 and on m_21023_ for FLOW. A null entity, or an id that no branch matches,
 * gives the empty string.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot2MoveProcedure {
	/**
	 * The branches are tried from top to bottom and the first equal id returns at once. Nothing is
	 * cached between tests, so every branch reads the capability afresh, and the same fallback
	 * object rules apply to each read.
	 */
	public static String execute(Entity entity) {
		// Returns before any capability lookup. The result is the same empty string an unmatched
		// id produces.
		if (entity == null)
			return "";
		if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 0) {
			// Id 0 still produces a visible "None" label rather than an empty string, so an empty
			// slot is shown explicitly.
			return ("§8➝ §l§fNone");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 1) {
			return ("§8➝ §l§fDirect Shot");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 2) {
			return ("§8➝ §l§fRainbow Flick");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 3) {
			// Ability 3 shows red "Dead Zone" only when AwakingMoveIDSlot2 is 3 and m_21023_ is
			// true for FLOW. In every other case, including a non-living entity, it shows white
			// "Snake Zone".
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 3) {
				if (((entity instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())))) {
					return ("§8➝ §l§cDead Zone");
				} else {
					return ("§8➝ §l§fSnake Zone");
				}
			} else {
				// The awakening id must equal this slot's id, not just be set. For example,
				// AbilitySlot2 3 with AwakingMoveIDSlot2 4 gives "Snake Zone" even while FLOW
				// holds.
				return ("§8➝ §l§fSnake Zone");
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 4) {
			// Ability 4 shows red "Lion Rush" only when AwakingMoveIDSlot2 is 4 and m_21023_ is
			// true for FLOW. Otherwise it shows "Chop Feint".
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 4) {
				// The pattern binding makes a non-living entity fail before m_21023_ is called. So
				// AbilitySlot2 4 and AwakingMoveIDSlot2 4 give "Chop Feint" for it, and also for a
				// living entity without FLOW.
				if (((entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())))) {
					return ("§8➝ §l§cLion Rush");
				} else {
					return ("§8➝ §l§fChop Feint");
				}
			} else {
				return ("§8➝ §l§fChop Feint");
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 5) {
			return ("§8➝ §l§fControll");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 6) {
			return ("§8➝ §l§fCurved Shot");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 7) {
			// Ability 7 follows the same rule as 3 and 4. Only when AwakingMoveIDSlot2 is 7 and
			// m_21023_ is true for FLOW does it return the "§c" variant "Joker". Every other case
			// returns "Power Shot" with "§f".
			if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot2 == 7) {
				if (((entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())))) {
					return ("§8➝ §l§cJoker");
				} else {
					return ("§8➝ §l§fPower Shot");
				}
			} else {
				return ("§8➝ §l§fPower Shot");
			}
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 8) {
			return ("§8➝ §l§fDrive Pass");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 8) {
			return ("§8➝ §l§f1-2 Pass");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 9) {
			// Ids 9 to 12 are not tested in numeric order (9, 12, 11, 10). Each of these tests
			// matches only its own value, so the order does not change which label comes back.
			return ("§8➝ §l§fRight Dash");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 12) {
			return ("§8➝ §l§fZombie Intercept");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 11) {
			return ("§8➝ §l§fNinja Run");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 10) {
			return ("§8➝ §l§fLeft Dash");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 13) {
			return ("§8➝ §l§fCrow Step");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 14) {
			return ("§8➝ §l§fIce Guard");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 15) {
			return ("§8➝ §l§fDemonic Header");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 16) {
			return ("§8➝ §l§fFrost Cut");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 17) {
			return ("§8➝ §l§fBackheel Shot");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 18) {
			return ("§8➝ §l§fMagic Pass");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 19) {
			return ("§8➝ §l§fBeautiful Destruction");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 20) {
			return ("§8➝ §l§fMuscel Bullet");
		} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot2 == 21) {
			// 21 is the highest id handled here. A larger or negative value falls through every
			// test.
			return ("§8➝ §l§fMatch Cut-In");
		}
		// Reached only for ids without a branch. Unlike id 0, these show nothing.
		return "";
	}
}
