package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.world.effect.MobEffectInstance;

class SlotKeysTest extends ModTest {
	/** Sets a numbered slot variable, e.g. AbilitySlot3 or AwakingMoveIDSlot3. */
	static void slot(ProjectBlueLockModVariables.PlayerVariables v, String name, int slot, double value) {
		try {
			v.getClass().getField(name + slot).setDouble(v, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Ticks left of Steve's cooldown of slot 1 to 4, 0 when there is none. */
	private static int cooldown(int slot) {
		MobEffectInstance i = player("Steve").m_21124_(List.of(ProjectBlueLockModMobEffects.COOLDOWN_SLOT_1, ProjectBlueLockModMobEffects.COOLDOWN_SLOT_2,
				ProjectBlueLockModMobEffects.COOLDOWN_SLOT_3, ProjectBlueLockModMobEffects.COOLDOWN_SLOT_4).get(slot - 1).get());
		return i == null ? 0 : i.m_19557_();
	}

	private static long dashes() {
		return log().stream().filter(l -> l.contains("[command] photon fx photon:dashvfx")).count();
	}

	@Test
	void eachSlotKeyChargesFlowbarRunsItsAbilityAndStartsItsCooldown() {
		run("join Steve 0 0 0");
		for (int s = 1; s <= 4; s++) {
			int slot = s;
			String key = "key " + "RCYU".charAt(s - 1);
			// Dash Right (9) in this slot, 60 ticks of cooldown
			set("Steve", v -> {
				slot(v, "AbilitySlot", slot, 9);
				v.Flowbar = 98;
			});
			host.Log.clear();
			run(key, "tick");
			assertEquals(103, vars("Steve").Flowbar, key);
			assertEquals(103, clientVars().Flowbar, key);
			assertEquals(1, dashes(), key);
			assertTrue(player("Steve").m_20184_().f_82479_ < -1, "pushed to the right of +z: " + key);
			assertEquals(59, cooldown(slot), key);
			// a press during the cooldown does nothing
			run(key, "tick");
			assertEquals(1, dashes(), key);
			// once it has run out the dash runs again, and a bar at 100 gains nothing
			set("Steve", v -> v.Flowbar = 100);
			run("tick 60", key, "tick");
			assertEquals(2, dashes(), key);
			assertEquals(100, vars("Steve").Flowbar, key);
		}
		// U is slot 4 and Flow at once: both fired
		assertTrue(logged("[chat Steve] \u00A7bProject: Blue Lock \u00A78\u279D \u00A7fYou need the Ball to use Flow!"), log().toString());
	}

	@Test
	void anAddonMoveInSlotOneRaisesKey1UsedWithTheAddonsCooldown() {
		run("join Steve 0 0 0", "say /projectbluelockaddon setAddonMove slot1 Tornado", "tick");
		// the addon keeps its cooldown in persistent data; it is cut to whole ticks
		game.runOnServer(() -> player("Steve").getPersistentData().m_128347_("AddonCooldownSlot1", 250.7));
		host.Log.clear();
		run("key R", "tick");
		assertTrue(player("Steve").getPersistentData().m_128471_("Key1Used"));
		assertEquals(249, cooldown(1));
		assertEquals(5, vars("Steve").Flowbar);
		assertFalse(logged("photon fx"), log().toString());
	}

	@Test
	void blockMovesStopsEverySlotKey() {
		run("join Steve 0 0 0");
		set("Steve", v -> {
			for (int s = 1; s <= 4; s++)
				slot(v, "AbilitySlot", s, 9);
			v.Flowbar = 50;
		});
		run("effect Steve project_blue_lock:block_moves 5", "key R", "key C", "key Y", "key U", "tick");
		assertEquals(0, dashes());
		assertEquals(50, vars("Steve").Flowbar);
		for (int s = 1; s <= 4; s++)
			assertEquals(0, cooldown(s), "slot " + s);
	}

	@Test
	void idsThreeFourAndSevenRunTheirFlowMoveOnlyWhenAwakenedUnderFlow() {
		run("join Steve 0 0 0");
		// id and the base move's cooldown; Dead Zone, Lion Rush and Joker take 2400
		for (int[] row : new int[][]{{3, 1200}, {4, 700}, {7, 1200}}) {
			// 0: awakened without Flow, 1: awakened under Flow, 2: another id awakened under Flow
			for (int mode = 0; mode < 3; mode++) {
				int m = mode;
				run("die");
				set("Steve", v -> {
					v.AikuZone = v.DeadZone = false;
					for (int s = 1; s <= 4; s++) {
						slot(v, "AbilitySlot", s, row[0]);
						slot(v, "AwakingMoveIDSlot", s, m == 2 ? 11 - row[0] : row[0]);
					}
				});
				if (m > 0)
					run("effect Steve project_blue_lock:flow 100");
				run("key R", "key C", "key Y", "key U", "tick");
				for (int s = 1; s <= 4; s++)
					assertEquals((m == 1 ? 2400 : row[1]) - 1, cooldown(s), "id " + row[0] + " mode " + m + " slot " + s);
				if (row[0] == 3) {
					assertEquals(m == 1, vars("Steve").DeadZone, "mode " + m);
					assertEquals(m != 1, vars("Steve").AikuZone, "mode " + m);
				}
			}
		}
		// the zones' queued ends run before the next test
		run("tick 300");
	}
}
