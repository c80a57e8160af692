/*
 * Checks what loading the mod leaves behind. It counts how many entries of the mod's namespace
 * each Forge registry holds, checks that the flow effect resolves and that eight key mappings use
 * the mod's key prefix, and checks that two mod commands parse and set a variable. The second test
 * checks which items the creative tabs list, and in which order. Both tests run on the game
 * ModTest starts once, each in an emptied world.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends ModTest {
	private static long count(net.minecraftforge.registries.IForgeRegistry<?> registry) {
		// Matches the key text anywhere, not only its namespace, so a key of another namespace
		// that contains project_blue_lock would be counted as well.
		return registry.getEntries().stream().filter(e -> e.getKey().toString().contains("project_blue_lock")).count();
	}

	@Test
	void loadingFillsTheRegistersKeysAndCommands() {
		assertEquals(7, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(11, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(1, count(ForgeRegistries.BLOCKS));
		assertEquals(2, count(ForgeRegistries.ITEMS));
		assertEquals(1, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(1, count(ForgeRegistries.MENU_TYPES));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("project_blue_lock:flow")));
		List<KeyMapping> keys = KeyMapping.REGISTERED;
		assertEquals(8, keys.stream().filter(k -> k.getName().startsWith("key.project_blue_lock.")).count());
		// Both commands run as Steve; setpasstarget with his own name makes him his own pass
		// target, which the last assertion reads back from the server copy.
		run("join Steve", "say /projectbluelockaddon setAddonMove slot1 Tornado", "say /setpasstarget Steve", "tick");
		// Any log line containing Unknown counts as a failed command, and the whole log is the
		// failure message.
		assertTrue(log().stream().noneMatch(l -> l.contains("Unknown")), log().toString());
		assertEquals("Steve", vars("Steve").PassTarget);
	}

	@Test
	void tabsListTheEggThenTheGoalBlockAndTheVanillaTabTheGoalBlock() {
		run("tabs");
		// The list is compared as text, so the order matters: the egg must come before the goal
		// block.
		assertTrue(logged("[tab] Project Blue Lock: [project_blue_lock:soccerball_spawn_egg, project_blue_lock:goal_block]"), log().toString());
		assertTrue(logged("[tab] itemGroup.functional: [project_blue_lock:goal_block]"), log().toString());
	}
}
