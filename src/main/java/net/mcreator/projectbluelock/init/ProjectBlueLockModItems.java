/*
 * Registers the mod's items in a deferred register: a spawn egg for the soccer ball and the item
 * form of the goal block.
 */
package net.mcreator.projectbluelock.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProjectBlueLockModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "project_blue_lock");
	/**
	 * The egg takes the RegistryObject rather than the type itself, so the entity type is looked
	 * up later instead of when the item is created.
	 */
	public static final RegistryObject<Item> SOCCERBALL_SPAWN_EGG = REGISTRY.register("soccerball_spawn_egg", () -> new ForgeSpawnEggItem(ProjectBlueLockModEntities.SOCCERBALL, -1, -1, new Item.Properties()));
	// The block's item form, which GOAL_BLOCK.get().m_5456_() then returns.
	public static final RegistryObject<Item> GOAL_BLOCK = REGISTRY.register("goal_block", () -> new BlockItem(ProjectBlueLockModBlocks.GOAL_BLOCK.get(), new Item.Properties()));
}
