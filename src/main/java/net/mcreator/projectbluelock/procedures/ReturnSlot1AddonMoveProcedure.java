/*
 * Returns the entity's "CustomAddonMove" persistent string after a bold white arrow prefix.
 */
package net.mcreator.projectbluelock.procedures;

import net.minecraft.world.entity.Entity;

public class ReturnSlot1AddonMoveProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("§8➝ §l§f"
				+ (entity.getPersistentData().m_128461_("CustomAddonMove")));
	}
}
