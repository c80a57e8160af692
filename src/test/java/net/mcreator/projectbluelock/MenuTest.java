/*
 * Drives the spin menu, opened with key M, by clicking fixed points of the 480x270 window, and
 * after each tick checks both the server copy and the client copy of the player's variables. A
 * spin button spends one spin and rerolls only its own slot. An awaken button toggles its slot's
 * Flow move, and only one slot may hold one at a time. The helpers turn a PlayerVariables into
 * arrays in slot order, so that one assertion compares a whole state.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Log;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables.PlayerVariables;

class MenuTest extends ModTest {
	/** Where the spin buttons of slots 1 to 4 and of the Flow slot sit on the 480x270 window. */
	private static final String[] SPIN = {"click 159 77", "click 159 117", "click 159 158", "click 159 199", "click 348 99"};
	/** Where the awaken buttons of slots 1 to 4 sit. */
	private static final String[] AWAKEN = {"click 254 75", "click 254 116", "click 254 156", "click 254 198"};
	/**
	 * USE is the label of a slot that can take the Flow move, and REMOVE the label of the slot
	 * that holds it.
	 */
	private static final String USE = "§8➝ §l§fClick to use it as Flow Move", REMOVE = "§8➝ §l§fClick to remove the Flow Move";

	private static long count(String text) {
		return log().stream().filter(l -> l.contains(text)).count();
	}

	private static double[] rolled(PlayerVariables v) {
		// Slots 1 to 4 and then FlowID, in the order of SPIN, so spin button b rerolls index b.
		return new double[] {v.AbilitySlot1, v.AbilitySlot2, v.AbilitySlot3, v.AbilitySlot4, v.FlowID};
	}

	private static double[] awakened(PlayerVariables v) {
		return new double[] {v.AwakingMoveIDSlot1, v.AwakingMoveIDSlot2, v.AwakingMoveIDSlot3, v.AwakingMoveIDSlot4};
	}

	private static String[] flowLabels(PlayerVariables v) {
		return new String[] {v.Slot1Flow, v.Slot2Flow, v.Slot3Flow, v.Slot4Flow};
	}

	/** Steve holds 3, 4, 7 and 4 (slot 3's id differs from slot 4's) and has the spin menu open. */
	private static void openWithAwakenableSlots() {
		// set syncs the change and ticks, so the menu opened next shows these ids; slots 2 and 4
		// share id 4, which the refusal test relies on.
		run("join Steve");
		set("Steve", v -> {
			v.AbilitySlot1 = 3;
			v.AbilitySlot2 = 4;
			v.AbilitySlot3 = 7;
			v.AbilitySlot4 = 4;
		});
		run("key M", "tick", "screen");
	}

	@Test
	void keyMOpensTheSpinMenuWithItsLabelsAndFlowTooltipAndEscCloses() {
		run("join Steve", "key M", "tick", "screen");
		assertTrue(logged("[screen] text \"Weapon Spin\""), log().toString());
		assertEquals(4, count("[screen] text \"§8➝ §l§fNone\""), log().toString());
		// Five counters and five slot images, one per spin button including Flow; a fresh player
		// holds 1000 spins, which the spin test counts down from.
		assertEquals(5, count("[screen] text \"Spin(s): 1000\""), log().toString());
		assertEquals(5, count("textures/screens/slot1.png"), log().toString());
		assertEquals(5, count("textures/screens/atlas/imagebutton_spinbutton"), log().toString());
		assertTrue(logged("textures/screens/guibluelock.png"), log().toString());
		// No texture lookup may fall back to MISSING.
		assertEquals(0, count("MISSING"), log().toString());
		// Clears the log so that the tooltip check sees only the next render.
		Log.clear();
		run("hover 360 80", "screen");
		assertTrue(logged("[screen] tooltip \"§8➝ §l§fNo Flow\""), log().toString());
		run("esc");
		// Escape leaves the client with no screen at all.
		assertNull(game.client.f_91080_);
	}

	@Test
	void eachSpinButtonSpendsASpinAndRerollsItsOwnSlotOnly() {
		run("join Steve", "key M", "tick", "screen");
		for (int b = 0; b < 5; b++) {
			run(SPIN[b], "tick");
			// Reading both copies makes each check also prove the sync to the client.
			for (PlayerVariables v : List.of(vars("Steve"), clientVars())) {
				// Button b is the (b+1)th click, so for example after the Flow button (b = 4) the
				// count is 1000 - 5 = 995.
				assertEquals(999 - b, v.Spins);
				double[] r = rolled(v);
				for (int s = 0; s < 5; s++)
					assertTrue(s <= b ? r[s] >= 1 && r[s] <= (s == 4 ? 3 : 15) : r[s] == 0, "button " + b + " left slot " + s + " at " + r[s]);
			}
		}
	}

	@Test
	void theLastSpinIsTakenThenEveryButtonIsRefusedAtExactlyZero() {
		run("join Steve");
		set("Steve", v -> v.Spins = 1);
		run("key M", "tick", "screen", SPIN[0], "tick");
		double slot1 = vars("Steve").AbilitySlot1;
		assertTrue(slot1 >= 1, "the spin at 1 is taken");
		// All five buttons are clicked at 0 spins: none may change a slot, and Spins must not go
		// below zero.
		run(SPIN);
		run("tick");
		for (PlayerVariables v : List.of(vars("Steve"), clientVars())) {
			assertEquals(0, v.Spins);
			assertArrayEquals(new double[] {slot1, 0, 0, 0, 0}, rolled(v));
		}
	}

	@Test
	void eachAwakenButtonSetsThenRemovesItsOwnSlotsFlowMove() {
		openWithAwakenableSlots();
		// The same ids as openWithAwakenableSlots: awakening slot n copies its ability id into its
		// own AwakingMoveIDSlot only.
		double[] ids = {3, 4, 7, 4};
		for (int n = 0; n < 4; n++) {
			run(AWAKEN[n], "tick");
			for (PlayerVariables v : List.of(vars("Steve"), clientVars())) {
				double[] expected = new double[4];
				expected[n] = ids[n];
				assertArrayEquals(expected, awakened(v), "slot " + (n + 1));
				assertEquals(REMOVE, flowLabels(v)[n]);
			}
			// A second click on the same button removes the move and turns the label back to USE.
			run(AWAKEN[n], "tick");
			for (PlayerVariables v : List.of(vars("Steve"), clientVars())) {
				assertEquals(0, awakened(v)[n]);
				assertEquals(USE, flowLabels(v)[n]);
			}
		}
	}

	@Test
	void anAwakenButtonIsRefusedWhileAnotherSlotHoldsAFlowMove() {
		openWithAwakenableSlots();
		// Only the first click gets a tick of its own; once slot 1 holds the Flow move, buttons 2
		// to 4 are refused and their labels stay USE.
		run(AWAKEN[0], "tick", AWAKEN[1], AWAKEN[2], AWAKEN[3], "tick");
		PlayerVariables v = vars("Steve");
		assertArrayEquals(new double[] {3, 0, 0, 0}, awakened(v));
		assertArrayEquals(new String[] {REMOVE, USE, USE, USE}, flowLabels(v));
		// Removing slot 1's move frees the lock, so slot 4 takes its id 4, and slot 1 is then
		// refused in turn.
		run(AWAKEN[0], "tick", AWAKEN[3], "tick", AWAKEN[0], "tick");
		assertArrayEquals(new double[] {0, 0, 0, 4}, awakened(v));
		assertEquals(USE, v.Slot1Flow);
	}
}
