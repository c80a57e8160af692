/*
 * Tests the HUD by rendering it through the test host and reading its logged text lines. It checks
 * the six lines for slots, flow and pass target, the cooldown number after a move is used, the
 * Remaining Flow count and the addon move's name. It also checks the flow band drawn as a fill and
 * each ability id's label, where the awakened name shows only under Flow when both slot ids match.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Log;

class HudTest extends ModTest {
	/**
	 * Indexed by ability id, so NAMES[7] is Power Shot; the HUD must label id n with NAMES[n].
	 */
	private static final String[] NAMES = {"None", "Direct Shot", "Rainbow Flick", "Snake Zone", "Chop Feint", "Controll", "Curved Shot", "Power Shot", "Drive Pass", "Right Dash",
			"Left Dash", "Ninja Run", "Zombie Intercept", "Crow Step", "Ice Guard", "Demonic Header", "Frost Cut", "Backheel Shot", "Magic Pass", "Beautiful Destruction",
			"Muscel Bullet", "Match Cut-In"};

	/** Renders the HUD and gives its text lines, top to bottom: slots 1 to 4, the flow bar, the pass target. */
	private static List<String> hud() {
		Log.clear();
		run("hud");
		// Keeps only the text between the first and last double quote of each [hud] text line.
		return log().stream().filter(l -> l.startsWith("[hud] text ")).map(l -> l.substring(l.indexOf('"') + 1, l.lastIndexOf('"'))).toList();
	}

	private static boolean band() {
		Log.clear();
		run("hud");
		// Any fill line counts as the band.
		return logged("[hud] fill ");
	}

	/** The four slot lines with every slot holding ability id and awakened id. */
	private static List<String> slots(double id, double awakened) {
		set("Steve", v -> {
			v.AbilitySlot1 = v.AbilitySlot2 = v.AbilitySlot3 = v.AbilitySlot4 = id;
			v.AwakingMoveIDSlot1 = v.AwakingMoveIDSlot2 = v.AwakingMoveIDSlot3 = v.AwakingMoveIDSlot4 = awakened;
		});
		return hud().subList(0, 4);
	}

	private static List<String> four(String label) {
		// All four slot lines are expected to carry the same label.
		return Collections.nCopies(4, "§8➝ §l" + label);
	}

	@Test
	void hudShowsTheSlotsACooldownAfterUseTheFlowLineThePassTargetAndTheAddonMove() {
		run("join Steve");
		assertEquals(List.of("§8➝ §l§fNone", "§8➝ §l§fNone", "§8➝ §l§fNone", "§8➝ §l§fNone", "", "§8➝ §b§lPass Target: §fNone"), hud());
		set("Steve", v -> {
			v.AbilitySlot2 = 1;
			v.FlowID = 1;
			v.PassTarget = "Bob";
		});
		run("key C", "tick 3");
		// Three ticks after Direct Shot is used, its slot shows the cooldown 34, and with FlowID
		// set the flow line reads Flow: 5.
		assertEquals(List.of("§8➝ §l§fNone", "§8➝ §l§fDirect Shot§l§c 34", "§8➝ §l§fNone", "§8➝ §l§fNone", "§8➝ §b§lFlow: 5", "§8➝ §b§lPass Target: §fBob"), hud());
		run("effect Steve project_blue_lock:flow 10", "tick");
		// Flow 10 is 200 ticks; one tick in, 199 ticks are left and show as 9 whole seconds.
		assertEquals("§8➝ §b§lRemaining Flow: 9", hud().get(4));
		run("say /projectbluelockaddon setAddonMove slot1 Tornado", "tick");
		assertEquals("§8➝ §l§fTornado", hud().get(0));
	}

	@Test
	void flowOverlayDrawsItsBandUnderFlowAndFadesAfterFlowEnds() {
		run("join Steve", "tick 30");
		assertFalse(band(), log().toString());
		run("effect Steve project_blue_lock:flow 2", "tick 5");
		assertTrue(band(), log().toString());
		// The band is gone 70 ticks after the check, well after the 40 ticks of Flow ran out.
		run("tick 70");
		assertFalse(band(), log().toString());
	}

	@Test
	void slotLabelsNameEachIdAndTheAwakenedMoveOnlyUnderFlowWithItsOwnId() {
		run("join Steve");
		// Without Flow and with awakened id 0, every id shows its plain name.
		for (int id = 0; id < NAMES.length; id++)
			assertEquals(four("§f" + NAMES[id]), slots(id, 0), "id " + id);
		assertEquals(four("§fSnake Zone"), slots(3, 3));
		assertEquals(four("§fChop Feint"), slots(4, 4));
		assertEquals(four("§fPower Shot"), slots(7, 7));
		run("effect Steve project_blue_lock:flow 100");
		assertEquals(four("§cDead Zone"), slots(3, 3));
		// Under Flow the awakened name shows only when both ids match, so slots 3 and 4 keep Snake
		// Zone.
		assertEquals(four("§fSnake Zone"), slots(3, 4));
		assertEquals(four("§cLion Rush"), slots(4, 4));
		assertEquals(four("§fChop Feint"), slots(4, 3));
		assertEquals(four("§cJoker"), slots(7, 7));
		assertEquals(four("§fPower Shot"), slots(7, 3));
	}
}
