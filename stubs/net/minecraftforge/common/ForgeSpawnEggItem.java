// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg whose entity type is resolved when it is used.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	// The egg used at a position (the host's "ball x y z"): creates the entity there and adds it to the level.
	public Mob spawn(ServerLevel level, double x, double y, double z) {
		Mob mob = type.get().m_20615_(level);
		mob.m_6034_(x, y, z);
		level.m_7967_(mob);
		return mob;
	}
}
