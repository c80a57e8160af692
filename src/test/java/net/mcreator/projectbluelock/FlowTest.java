/*
 * Tests the Flow key U. With a full bar and the ball, each FlowID plays its sound and empties
 * Flowbar. It then stuns Bob and blocks Steve's moves while Bob talks, and gives Steve 1800 ticks
 * of Flow and a speed effect with the row's amplifier. Below 100, or without the ball, nothing
 * starts.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;

class FlowTest extends ModTest {
	private static boolean has(String name, MobEffect effect) {
		return player(name).m_21023_(effect);
	}

	/** Steve owns the ball with Bob beside him. */
	private static void pitch(double flowbar, int flowId) {
		// The tick lets Steve take the ball at 0 0 1 before Flowbar and FlowID are set.
		run("join Steve 0 0 0", "join Bob 3 0 0", "ball 0 0 1", "tick");
		set("Steve", v -> {
			v.Flowbar = flowbar;
			v.FlowID = flowId;
		});
	}

	// FlowID, its sound, the ticks to its last line, Bob's chat lines, that line, the speed's amplifier
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {"1|aikuflow|580|7|found the|0", "2|isagiflow|240|6|I'll WIN!|1", "3|barouflow|380|6|I refuse|0"})
	void eachFlowSequenceStunsTalksThenGivesFlowAndItsSpeed(int id, String sound, int ticks, int lines, String last, int speed) {
		pitch(100, id);
		run("key U", "tick");
		assertTrue(logged("[sound] project_blue_lock:" + sound), log().toString());
		assertEquals(0, vars("Steve").Flowbar);
		assertEquals(0, clientVars().Flowbar);
		// This stops one tick short of the last line: for FlowID 2 that is 1 + 238 = 239 ticks,
		// and the next tick, the 240th, ends the sequence.
		run("tick " + (ticks - 2));
		assertTrue(has("Bob", ProjectBlueLockModMobEffects.STUN.get()) && has("Steve", ProjectBlueLockModMobEffects.BLOCK_MOVES.get()));
		assertFalse(has("Steve", ProjectBlueLockModMobEffects.FLOW.get()));
		run("tick");
		assertEquals(1800, player("Steve").m_21124_(ProjectBlueLockModMobEffects.FLOW.get()).m_19557_());
		assertEquals(speed, player("Steve").m_21124_(MobEffects.f_19596_).m_19564_());
		assertFalse(has("Bob", ProjectBlueLockModMobEffects.STUN.get()) || has("Steve", ProjectBlueLockModMobEffects.BLOCK_MOVES.get()));
		assertEquals(lines, log().stream().filter(l -> l.startsWith("[chat Bob] ")).count(), log().toString());
		assertTrue(log().stream().filter(l -> l.startsWith("[chat Bob] ")).reduce((a, b) -> b).get().contains(last));
	}

	@Test
	void flowIsRefusedBelowOneHundredAndWithoutTheBall() {
		pitch(95, 1);
		run("key U", "tick");
		assertEquals(95, vars("Steve").Flowbar);
		assertFalse(has("Steve", ProjectBlueLockModMobEffects.BLOCK_MOVES.get()) || has("Bob", ProjectBlueLockModMobEffects.STUN.get()));
		// Below 100 there is no chat line at all, not even a refusal.
		assertFalse(logged("[chat"), log().toString());
		set("Steve", v -> {
			v.Flowbar = 100;
			// With a full bar but no ball, the refusal is a chat message and Flowbar stays at 100.
			v.BallOwner = "";
		});
		run("key U", "tick");
		assertTrue(logged("[chat Steve] \u00A7bProject: Blue Lock \u00A78\u279D \u00A7fYou need the Ball to use Flow!"), log().toString());
		assertEquals(100, vars("Steve").Flowbar);
		assertFalse(has("Steve", ProjectBlueLockModMobEffects.BLOCK_MOVES.get()));
	}
}
