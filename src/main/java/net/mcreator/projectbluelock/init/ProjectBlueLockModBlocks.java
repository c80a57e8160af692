/*
 * Holds the deferred block registry for project_blue_lock; the goal block is only built by its
 * supplier once REGISTRY is attached to the mod event bus and registration runs.
 */
package net.mcreator.projectbluelock.init;

import net.mcreator.projectbluelock.block.GoalBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProjectBlueLockModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "project_blue_lock");
	public static final RegistryObject<Block> GOAL_BLOCK = REGISTRY.register("goal_block", () -> new GoalBlockBlock());
}
