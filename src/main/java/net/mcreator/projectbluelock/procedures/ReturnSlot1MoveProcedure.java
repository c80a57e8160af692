/*
 * Builds the label for the move in ability slot 1 of an entity: a dark-gray arrow followed by the
 * move name in bold, using Minecraft section-sign formatting codes. The persistent-data number
 * AbilityIDSlot1 picks the source of the name. A value of 0 defers to the CustomAddonMove text or
 * to the AbilitySlot1 id in the player-variables capability, and 1 shows CustomAddonMove. For ids
 * 3, 4 and 7, a matching AwakingMoveIDSlot1 plus an active FLOW effect swaps in a different name
 * in red. Anything unmatched yields an empty string.
 */
package net.mcreator.projectbluelock.procedures;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReturnSlot1MoveProcedure {
	/**
	 * Returns display text only and changes no state. Each call reads persistent data and the
	 * capability afresh, so the label follows the entity's current values.
	 */
	public static String execute(Entity entity) {
		// A null entity gives the empty string, the same result as an unmatched id.
		if (entity == null)
			return "";
		if ((entity.getPersistentData().m_128459_("AbilityIDSlot1")) == 0) {
			// A non-empty CustomAddonMove takes precedence over whatever AbilitySlot1 holds, so
			// even a stored id of 5 still shows the custom text.
			if (!(entity.getPersistentData().m_128461_("CustomAddonMove")).equals("")) {
				return "\u00A78\u279D \u00A7l\u00A7f" + entity.getPersistentData().m_128461_("CustomAddonMove");
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 0) {
				if ((entity.getPersistentData().m_128459_("AbilityIDSlot1")) == 0) {
					// AbilitySlot1 of 0 with no custom text gives the "None" label.
					return "\u00A78\u279D \u00A7l\u00A7fNone";
				} else {
					return "\u00A78\u279D \u00A7l\u00A7f" + entity.getPersistentData().m_128461_("CustomAddonMove");
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 129423242) {
				return "\u00A78\u279D \u00A7l\u00A7f" + (entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AddonAbilitySlot1;
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 1) {
				return "\u00A78\u279D \u00A7l\u00A7fDirect Shot";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 2) {
				return "\u00A78\u279D \u00A7l\u00A7fRainbow Flick";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 3) {
				// The red name needs two conditions: AwakingMoveIDSlot1 must equal this slot's id,
				// and the entity must be living with m_21023_ reporting the FLOW effect. For
				// example, AbilitySlot1 3, AwakingMoveIDSlot1 3 and FLOW active gives red "Dead
				// Zone", while AwakingMoveIDSlot1 5 gives "Snake Zone" whether or not FLOW is
				// active.
				if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 3) {
					if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
						return "\u00A78\u279D \u00A7l\u00A7cDead Zone";
					} else {
						return "\u00A78\u279D \u00A7l\u00A7fSnake Zone";
					}
				} else {
					return "\u00A78\u279D \u00A7l\u00A7fSnake Zone";
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 4) {
				// Same two-condition check as for id 3, choosing between red "Lion Rush" and "Chop
				// Feint".
				if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 4) {
					if (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
						return "\u00A78\u279D \u00A7l\u00A7cLion Rush";
					} else {
						return "\u00A78\u279D \u00A7l\u00A7fChop Feint";
					}
				} else {
					return "\u00A78\u279D \u00A7l\u00A7fChop Feint";
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 5) {
				return "\u00A78\u279D \u00A7l\u00A7fControll";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 6) {
				return "\u00A78\u279D \u00A7l\u00A7fCurved Shot";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 7) {
				// Same check again for id 7, choosing between red "Joker" and "Power Shot".
				if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AwakingMoveIDSlot1 == 7) {
					if (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(ProjectBlueLockModMobEffects.FLOW.get())) {
						return "\u00A78\u279D \u00A7l\u00A7cJoker";
					} else {
						return "\u00A78\u279D \u00A7l\u00A7fPower Shot";
					}
				} else {
					return "\u00A78\u279D \u00A7l\u00A7fPower Shot";
				}
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 8) {
				return "\u00A78\u279D \u00A7l\u00A7fDrive Pass";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 8) {
				return "\u00A78\u279D \u00A7l\u00A7f1-2 Pass";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 11) {
				return "\u00A78\u279D \u00A7l\u00A7fNinja Run";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 12) {
				return "\u00A78\u279D \u00A7l\u00A7fZombie Intercept";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 9) {
				return "\u00A78\u279D \u00A7l\u00A7fRight Dash";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 10) {
				return "\u00A78\u279D \u00A7l\u00A7fLeft Dash";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 13) {
				return "\u00A78\u279D \u00A7l\u00A7fCrow Step";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 14) {
				return "\u00A78\u279D \u00A7l\u00A7fIce Guard";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 15) {
				return "\u00A78\u279D \u00A7l\u00A7fDemonic Header";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 16) {
				return "\u00A78\u279D \u00A7l\u00A7fFrost Cut";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 17) {
				return "\u00A78\u279D \u00A7l\u00A7fBackheel Shot";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 18) {
				return "\u00A78\u279D \u00A7l\u00A7fMagic Pass";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 19) {
				return "\u00A78\u279D \u00A7l\u00A7fBeautiful Destruction";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 20) {
				return "\u00A78\u279D \u00A7l\u00A7fMuscel Bullet";
			} else if ((entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ProjectBlueLockModVariables.PlayerVariables())).AbilitySlot1 == 21) {
				return "\u00A78\u279D \u00A7l\u00A7fMatch Cut-In";
			}
		} else {
			// With AbilityIDSlot1 at 1, the CustomAddonMove text is used even when it is empty,
			// giving just the arrow prefix. Any other nonzero id falls through to the empty
			// string.
			if ((entity.getPersistentData().m_128459_("AbilityIDSlot1")) == 1) {
				return "\u00A78\u279D \u00A7l\u00A7f" + entity.getPersistentData().m_128461_("CustomAddonMove");
			}
		}
		// Reached when AbilitySlot1 matches no listed id, for example 22, or when AbilityIDSlot1
		// is neither 0 nor 1.
		return "";
	}
}
