/*
 * Tests two chat commands through the test host. /setpasstarget stores a player's name as
 * PassTarget on server and client and ignores a name that is no player. /projectbluelockaddon sets
 * an addon move on slot 1 and removes it again, reporting each in chat.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;

class CommandsTest extends ModTest {
	@Test
	void setpasstargetTakesAPlayerAndLeavesTheTargetForANameThatIsNoPlayer() {
		run("join Steve", "join Bob 3 0 0", "say /setpasstarget Bob", "tick");
		assertEquals("Bob", vars("Steve").PassTarget);
		assertEquals("Bob", clientVars().PassTarget);
		// Nobody is not a joined player, so the earlier target stays on both copies.
		run("say /setpasstarget Nobody", "tick");
		assertEquals("Bob", vars("Steve").PassTarget);
		assertEquals("Bob", clientVars().PassTarget);
	}

	@Test
	void addonMoveIsSetOnSlot1AndRemovedUnderItsName() {
		run("join Steve", "say /projectbluelockaddon setAddonMove slot1 Tornado", "tick");
		CompoundTag data = player("Steve").getPersistentData();
		assertEquals("Tornado", data.m_128461_("CustomAddonMove"));
		assertEquals(1, data.m_128459_("AbilityIDSlot1"));
		assertEquals("Tornado", vars("Steve").AddonAbilitySlot1);
		assertEquals("Tornado", clientVars().AddonAbilitySlot1);
		assertTrue(logged("[chat Steve] §bProject: Blue Lock §8➝ §fSuccess added the addon move"), log().toString());
		assertTrue(logged("[chat Steve] Tornado"), log().toString());
		run("say /projectbluelockaddon removeAddonMove slot1 Tornado", "tick");
		// Removal zeroes AbilityIDSlot1 but leaves a Tornado key in the persistent data with no
		// text in it.
		assertEquals(0, data.m_128459_("AbilityIDSlot1"));
		assertTrue(data.m_128441_("Tornado"));
		assertEquals("", data.m_128461_("Tornado"));
		assertTrue(logged("[chat Steve] §bProject: Blue Lock §8➝ §fSuccess removed the addon move"), log().toString());
	}
}
