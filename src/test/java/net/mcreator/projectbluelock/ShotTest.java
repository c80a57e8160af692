/*
 * Checks the kick. Holding F charges KickPower, which shows in the action bar, and the release
 * kicks an owned ball along the look and starts KICK_COOLDOWN. A release during that cooldown
 * kicks nothing but still ends the charge. A power shot keeps the ball level with no gravity until
 * its flag is cleared.
 */
package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;

class ShotTest extends ModTest {
	@Test
	void chargingShowsKickPowerUpToOneHundredAndTheReleaseKicksTheBallAlongTheLook() {
		// Steve stands at the origin facing +z with the ball one block ahead; F is held 1500 ms,
		// which is 30 ticks.
		run("join Steve 0 0 0", "ball 0 0 1", "tick", "key F 1500");
		// +4 a tick shown in the action bar, 25 steps to 100, then no more
		assertEquals(100, vars("Steve").KickPower);
		assertEquals(25, log().stream().filter(l -> l.startsWith("[actionbar Steve] \u00A7l")).count(), log().toString());
		// 4% is the first step and 48% the twelfth, at 4 per tick.
		assertTrue(logged("[actionbar Steve] \u00A7l4%") && logged("[actionbar Steve] \u00A7l48%") && logged("[actionbar Steve] \u00A7l100%"), log().toString());
		// Once Steve has taken it, the ball is held at z 2 until the release.
		assertEquals(2, ball().m_20189_(), 1e-6);
		run("tick");
		// KickPower 100 along the look (0, 0, 1): 3 blocks in the tick of the release
		assertEquals(5, ball().m_20189_(), 1e-6);
		// The kick has no sideways part: x stays at 0.
		assertEquals(0, ball().m_20185_(), 1e-6);
		assertTrue(logged("[command] photon fx photon:shotvfx entity @s"), log().toString());
		assertTrue(player("Steve").m_21023_(ProjectBlueLockModMobEffects.KICK_COOLDOWN.get()));
		// After the kick, the charge flag, the power and the ball owner are reset in both copies.
		assertFalse(vars("Steve").IsShoting || clientVars().IsShoting);
		assertEquals(0, vars("Steve").KickPower + clientVars().KickPower);
		assertEquals("", vars("Steve").BallOwner + clientVars().BallOwner);
	}

	@Test
	void aReleaseDuringKickCooldownKicksNothingButEndsTheChargeAndOneAfterItKicks() {
		// The 500 ms charge kicks once and starts the cooldown; the ten further ticks let the ball
		// roll away.
		run("join Steve 0 0 0", "ball 0 0 1", "tick", "key F 500", "tick", "tick 10");
		double z = ball().m_20189_();
		// walk into the rolled ball: taken again, two blocks ahead
		run("tp 0 0 " + (z - 1), "tick");
		assertEquals("Steve", vars("Steve").BallOwner);
		z = ball().m_20189_();
		// 100 ms is two ticks of charge, released while the cooldown still runs.
		run("key F 100", "tick");
		assertTrue(player("Steve").m_21023_(ProjectBlueLockModMobEffects.KICK_COOLDOWN.get()));
		// The ball may not move by more than 0.01 blocks, since no kick may happen.
		assertEquals(z, ball().m_20189_(), 0.01);
		assertEquals("Steve", vars("Steve").BallOwner);
		assertFalse(vars("Steve").IsShoting);
		assertEquals(0, vars("Steve").KickPower);
		run("tick 10");
		assertFalse(player("Steve").m_21023_(ProjectBlueLockModMobEffects.KICK_COOLDOWN.get()));
		run("key F 100", "tick");
		assertTrue(ball().m_20189_() > z + 0.1, "kicked after the cooldown");
		assertEquals("", vars("Steve").BallOwner);
	}

	@Test
	void aPowerShotsFlagAndNoGravityAreClearedTwentyTicksLater() {
		run("join Steve 0 0 0", "ball 0 0 1", "tick");
		set("Steve", v -> v.AbilitySlot1 = 7);
		// R fires slot 1, where id 7 makes the shot a power shot; 40 ticks later the ball is still
		// flying.
		run("key R", "tick 40");
		assertEquals("true", ball().getPersistentData().m_128461_("powershot"));
		assertTrue(ball().m_20068_());
		run("tick 15");
		assertTrue(ball().m_20068_());
		// The height stays at exactly 1.5 while gravity is off.
		assertEquals(1.5, ball().m_20186_(), 1e-6);
		assertTrue(ball().m_20189_() > 20, "the ball flies along the look");
		run("tick 10");
		// The flag is set back to the string false, not removed.
		assertEquals("false", ball().getPersistentData().m_128461_("powershot"));
		assertFalse(ball().m_20068_());
		assertTrue(ball().m_20186_() < 1.5, "the ball falls again");
	}
}
