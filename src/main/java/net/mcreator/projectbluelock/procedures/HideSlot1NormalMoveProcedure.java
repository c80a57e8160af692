/*
 * Returns true only when the entity's persistent CustomAddonMove string is empty. A null entity
 * gives false.
 */
package net.mcreator.projectbluelock.procedures;

import net.minecraft.world.entity.Entity;

public class HideSlot1NormalMoveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getPersistentData().m_128461_("CustomAddonMove")).equals("")) {
			return true;
		}
		return false;
	}
}
