/*
 * Tests goal scoring and three mob effects. A kicked ball in a goal block announces one Goal to
 * each player and is removed on both sides. Knuckle ball pushes Steve each tick for its time, and
 * stun cancels that push. The aiku zone effect sets DeaktivateDribble on server and client for as
 * long as it lasts.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.effect.MobEffect;

class GoalAndEffectsTest extends ModTest {
	/** How far Steve has been pushed: the knuckle ball pushes 0.5 along x or z each tick. */
	private static double pushed() {
		// Summing x and z counts a push along either axis: 20 ticks at 0.5 give 10.
		return player("Steve").m_20185_() + player("Steve").m_20189_();
	}

	private static boolean has(MobEffect effect) {
		return player("Steve").m_21023_(effect);
	}

	@Test
	void aBallKickedIntoTheGoalScoresOnceForEveryPlayerAndIsRemoved() {
		// Steve stands in a goal block too: only the ball scores
		run("join Steve 0 0 0", "join Bob 0 0 -3", "goal 0 0 0", "goal 0 0 4", "ball 0 0 1", "tick", "key F 500", "tick 3");
		for (String name : new String[]{"Steve", "Bob"})
			assertEquals(1, log().stream().filter(l -> l.equals("[chat " + name + "] \u00A7bProject: Blue Lock \u00A78\u279D \u00A7fGoal!")).count(), log().toString());
		assertNull(ball());
		assertTrue(game.client.f_91073_.entities().stream().noneMatch(e -> e instanceof net.mcreator.projectbluelock.entity.SoccerballEntity));
		assertTrue(player("Steve").m_6084_());
	}

	@Test
	void theKnuckleBallPushesThePlayerEachTickForItsTimeThenEnds() {
		// Duration 2 is 40 ticks, so 20 ticks in the push is 20 × 0.5 = 10.
		run("join Steve 0 0 0", "effect Steve project_blue_lock:knuckle_ball 2", "tick 20");
		assertEquals(10, pushed(), 1e-6);
		run("tick 20");
		assertFalse(has(ProjectBlueLockModMobEffects.KNUCKLE_BALL.get()));
		double end = pushed();
		// Over the full 40 ticks the push totals about 20, within 1.
		assertEquals(20, end, 1);
		run("tick 20");
		assertEquals(end, pushed(), 1);
	}

	@Test
	void theStunHoldsThePlayerInPlaceWhileItLasts() {
		// stun ticks after the knuckle ball's push, so the push is undone each tick
		run("join Steve 0 0 0", "effect Steve project_blue_lock:knuckle_ball 4", "effect Steve project_blue_lock:stun 1", "tick 20");
		// Stun 1 lasts 20 ticks, so after 20 ticks both position and velocity are still zero and
		// the stun has just ended.
		assertEquals(0, pushed(), 1e-9);
		assertEquals(0, player("Steve").m_20184_().m_82557_(net.minecraft.world.phys.Vec3.f_82478_), 1e-12);
		assertFalse(has(ProjectBlueLockModMobEffects.STUN.get()));
		run("tick 5");
		assertTrue(pushed() >= 2, "pushed again once the stun ended");
	}

	@Test
	void theAikuZoneEffectSetsDeaktivateDribbleOnBothCopiesForItsTime() {
		run("join Steve 0 0 0", "effect Steve project_blue_lock:aiku_zone_cannot_dribble 2", "tick");
		assertTrue(vars("Steve").DeaktivateDribble && clientVars().DeaktivateDribble);
		// At 39 of 40 ticks the flag and effect are still set; two ticks later both are gone on
		// both copies.
		run("tick 38");
		assertTrue(vars("Steve").DeaktivateDribble && has(ProjectBlueLockModMobEffects.AIKU_ZONE_CANNOT_DRIBBLE.get()));
		run("tick 2");
		assertFalse(has(ProjectBlueLockModMobEffects.AIKU_ZONE_CANNOT_DRIBBLE.get()));
		assertFalse(vars("Steve").DeaktivateDribble || clientVars().DeaktivateDribble);
	}
}
