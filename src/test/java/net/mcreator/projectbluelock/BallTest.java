/*
 * Tests ball ownership and movement through the test host's text commands. Touching the ball makes
 * the toucher the owner on server and client and places the ball two blocks ahead. The dribble key
 * pushes it farther the longer it is held. A non-owner's keys move nothing, and dribble and charge
 * are refused under the blocking flag and effects. State is read through vars, clientVars, ball
 * and the log.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Game;
import host.Log;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;

class BallTest extends ModTest {
	/**
	 * Compares only x and z, within 1e-6; height is not checked.
	 */
	private static void assertBallAt(double x, double z) {
		assertEquals(x, ball().m_20185_(), 1e-6, "ball x");
		assertEquals(z, ball().m_20189_(), 1e-6, "ball z");
	}

	@Test
	void touchingTheBallTakesItAndTheOwnerKeepsItTwoBlocksAhead() {
		run("join Steve 0 0 0", "ball 0 0 1", "tick");
		assertEquals("Steve", vars("Steve").BallOwner);
		assertEquals("Steve", clientVars().BallOwner);
		assertBallAt(0, 2);
		// looking along -x, the owner walks into the ball again: it goes two blocks ahead along the new look
		run("look 90 0", "tp 0 0 1", "tick");
		// From 0 0 1 looking along -x, two blocks ahead is -2 0 1.
		assertBallAt(-2, 1);
	}

	@Test
	void theDribbleKeyMovesTheOwnedBallAheadFartherTheLongerItIsHeldUpToSix() {
		// the held time is measured by the clock, so ticks take their real 50 ms here
		Game.paceMs = 50;
		try {
			run("join Steve 0 0 0", "ball 0 0 1", "tick", "key G 500", "tick");
			// 500 ms at 250 ms a block adds 2 to the 2-block offset, giving z 4; the bound below 5
			// allows for clock drift.
			assertTrue(ball().m_20189_() >= 4 && ball().m_20189_() < 5, "2 + 500 ms / 250, got " + ball().m_20189_());
			assertEquals(0, ball().m_20185_(), 1e-6);
			run("tp 0 0 2", "key G 2000", "tick");
			// 2000 ms would add 8, but the offset stops at 6, so from z 2 the ball ends at z 8.
			assertBallAt(0, 8);
			assertEquals("Steve", vars("Steve").BallOwner);
		} finally {
			Game.paceMs = 0;
		}
	}

	@Test
	void aNonOwnersShotReleaseDribbleAndPowerShotMoveNothing() {
		// The ball starts at z 3, away from Steve, so it stays unowned, as the next assertion
		// checks.
		run("join Steve 0 0 0", "ball 0 0 3", "tick");
		set("Steve", v -> v.AbilitySlot1 = 7);
		assertEquals("", vars("Steve").BallOwner);
		// Charge and release, dribble, and Power Shot from slot 1 are each tried in turn.
		run("key F 500", "tick", "key G 500", "tick", "key R", "tick 50");
		assertBallAt(0, 3);
		// Nothing may change: the velocity stays zero, no powershot tag or photon effect appears,
		// and no cooldown or charge is left behind.
		assertEquals(0, ball().m_20184_().m_82557_(net.minecraft.world.phys.Vec3.f_82478_), 1e-9);
		assertFalse(ball().m_20068_());
		assertEquals("", ball().getPersistentData().m_128461_("powershot"));
		assertFalse(logged("photon:shotvfx") || logged("photon:powershot"), log().toString());
		assertFalse(player("Steve").m_21023_(ProjectBlueLockModMobEffects.KICK_COOLDOWN.get()));
		assertFalse(vars("Steve").IsShoting);
	}

	@Test
	void dribbleAndChargeAreRefusedUnderDeaktivateDribbleTheAikuZoneEffectOrBlockMoves() {
		String refusal = "[chat Steve] \u00A7bProject: Blue Lock \u00A78\u279D \u00A7fYou can't dribble right now!";
		run("join Steve 0 0 0", "ball 0 0 1", "tick");
		set("Steve", v -> v.DeaktivateDribble = true);
		run("key G", "tick");
		assertBallAt(0, 2);
		assertTrue(logged(refusal), log().toString());
		// the effect alone refuses too, with the flag cleared under it
		run("effect Steve project_blue_lock:aiku_zone_cannot_dribble 5");
		set("Steve", v -> v.DeaktivateDribble = false);
		// Clearing the log makes sure the next refusal comes from the effect alone.
		Log.clear();
		run("key G", "tick");
		assertBallAt(0, 2);
		assertTrue(logged(refusal), log().toString());
		// the shot's charge is refused under the flag, and under BLOCK_MOVES
		set("Steve", v -> v.DeaktivateDribble = true);
		run("key F 200", "tick");
		assertEquals(0, vars("Steve").KickPower);
		run("effect Steve project_blue_lock:block_moves 5");
		set("Steve", v -> v.DeaktivateDribble = false);
		run("key F 200", "tick");
		assertEquals(0, vars("Steve").KickPower);
		assertFalse(logged("[actionbar Steve]"), log().toString());
		assertBallAt(0, 2);
		assertEquals("Steve", vars("Steve").BallOwner);
	}
}
