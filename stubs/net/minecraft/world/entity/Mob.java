// Stand-in for Minecraft's Mob: a living entity with a navigation and base attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Sets only max health; Minecraft also sets follow range and more.
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20);
	}
}
