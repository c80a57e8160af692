package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import host.Game;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec3;

class AbilitiesTest extends ModTest {
	/**
	 * Steve at 0 0 0 looking along +z, then the setup lines; the key's slot gets the ability (and it
	 * as its flow move under Flow), and the key is pressed.
	 */
	private static void use(String key, int id, boolean flow, String... setup) {
		run("join Steve 0 0 0");
		run(setup);
		int slot = "RCYU".indexOf(key) + 1;
		set("Steve", v -> {
			SlotKeysTest.slot(v, "AbilitySlot", slot, id);
			SlotKeysTest.slot(v, "AwakingMoveIDSlot", slot, flow ? id : 0);
		});
		if (flow)
			run("effect Steve project_blue_lock:flow 100");
		run("key " + key, "tick");
	}

	private static String xyz(Vec3 m) {
		return String.format("%.1f %.1f %.1f", m.f_82479_ + 0, m.f_82480_ + 0, m.f_82481_ + 0);
	}

	// ball 0 0 1 is taken by touch and kept at 0 0 2; ball 0 3 2 is in the air and nobody's
	@ParameterizedTest
	@CsvSource({"7, R, false, 0 0 1, 0.0 0.0 5.0, powershotonball", "8, C, false, 0 0 1, 0.0 2.0 4.5, nessvfxonball", "17, Y, false, 0 0 1, 0.0 0.0 4.0, backheelshotonball",
			"21, U, false, 0 0 1, 0.0 0.0 4.5, matchcutin", "6, R, false, 0 0 1, 2.0 1.0 8.5, curvedshot", "1, C, false, 0 3 2, 0.0 0.0 3.5, directshotvfxonball",
			"15, Y, false, 0 3 2, 0.0 0.0 3.0, demonicheader", "7, U, true, 0 3 2, 0.0 0.0 8.0, jokervfx"})
	void shotsKickTheBallAlongTheLook(int id, String key, boolean flow, String ball, String kick, String fx) {
		// the curve is steered by a Timer
		Game.paceMs = id == 6 ? 50 : 0;
		try {
			use(key, id, flow, "ball " + ball, "tick");
			for (int i = 0; i < 60 && ball().m_20184_().f_82481_ < 1; i++)
				run("tick");
			assertEquals(kick, xyz(ball().m_20184_()));
			assertTrue(logged("[command] photon fx photon:" + fx), log().toString());
			if (ball.endsWith("1"))
				assertEquals("", vars("Steve").BallOwner, "the owner gives the ball up");
		} finally {
			Game.paceMs = 0;
		}
	}

	@Test
	void jokerHopsTheCasterTwoBlocksAlongTheLookOnce() {
		use("U", 7, true, "ball 0 3 2", "tick");
		assertEquals(2, player("Steve").m_20189_(), 1e-9);
		// the kick runs out before the next case
		run("tick 20");
	}

	// Bob stands at 2 0 2, by Steve and his ball
	@ParameterizedTest
	@CsvSource({"14, R, false, 60", "4, C, false, 10", "19, Y, false, 30", "4, U, true, 40"})
	void movesAroundTheOwnerStunTheOthers(int id, String key, boolean flow, int ticks) {
		use(key, id, flow, "ball 0 0 1", "tick", "join Bob 2 0 2");
		MobEffectInstance stun = player("Bob").m_21124_(ProjectBlueLockModMobEffects.STUN.get());
		assertEquals(ticks, stun == null ? 0 : stun.m_19557_(), 1);
		// the later steps run out before the next case
		run("tick 20");
	}

	@Test
	void theZonesKeepThePlayersAroundFromDribblingForTheirTime() {
		// Bob takes the ball, out of reach of Steve's feet; Steve has Snake Zone in slot 1 and Dead Zone as slot 2's flow move
		run("join Steve 0 0 0", "join Bob 4 0 4", "ball 4 0 5", "tick");
		set("Steve", v -> v.AbilitySlot1 = v.AbilitySlot2 = v.AwakingMoveIDSlot2 = 3);
		run("key R", "tick");
		assertTrue(vars("Steve").AikuZone);
		assertTrue(vars("Bob").DeaktivateDribble);
		run("tick 200");
		assertEquals(false, vars("Steve").AikuZone);
		assertEquals(false, vars("Bob").DeaktivateDribble);
		run("effect Steve project_blue_lock:flow 100", "key C", "tick");
		assertTrue(vars("Steve").DeadZone);
		assertTrue(vars("Bob").DeaktivateDribble && player("Bob").m_21023_(ProjectBlueLockModMobEffects.STUN.get()));
		assertEquals("Steve", vars("Steve").BallOwner);
		assertEquals("", vars("Bob").BallOwner);
		assertTrue(ball().m_20238_(player("Steve").m_20182_()) < 5, "the ball is at Steve's feet");
		run("tick 300");
		assertEquals(false, vars("Steve").DeadZone);
	}

	// the steps of most of these run on Timers and Thread.sleep; x is where Steve has gone at least, or z
	@ParameterizedTest
	@CsvSource({"9, R, -, 2, -2, dashvfx", "10, C, -, 2, 2, dashvfx", "11, Y, -, 15, 5, ninjarunvfx", "20, U, -, 15, 5, musclebullet", "13, R, 0 0 1, 20, 5, crowstep",
			"16, C, 0 0 1, 20, 5, frostcutvfx", "12, Y, 0 3 2, 15, 5, zombieinterceptvfx"})
	void dashesAndRunsMoveTheCaster(int id, String key, String ball, int ticks, double reach, String fx) {
		Game.paceMs = 50;
		try {
			use(key, id, false, ball.equals("-") ? "tick" : "ball " + ball, "tick");
			run("tick " + ticks);
			Vec3 p = player("Steve").m_20182_();
			assertTrue(id == 9 || id == 10 ? p.f_82479_ * Math.signum(reach) >= 2 && p.f_82481_ == 0 : p.f_82481_ >= reach, p.f_82479_ + " " + p.f_82481_);
			assertTrue(logged("[command] photon fx photon:" + fx), log().toString());
		} finally {
			Game.paceMs = 0;
		}
	}

	// a key runs the move for the client's own player too, which has no server; its Timer pushes it
	// there at once, before a tick copies the server's player over it
	@ParameterizedTest
	@CsvSource({"11, 0.4", "20, 0.8"})
	void theRunsPushTheClientsOwnPlayerToo(int id, double speed) throws InterruptedException {
		run("join Steve 0 0 0");
		set("Steve", v -> v.AbilitySlot1 = id);
		run("key R");
		Thread.sleep(30);
		assertEquals(speed, game.client.f_91074_.m_20184_().f_82481_, 1e-9);
		// the server's run and its later steps run out before the next case
		run("tick 30");
	}

	@Test
	void theFlickLiftsTheBallControllCatchesItAndMagicPassSendsItToThePassTarget() {
		use("R", 2, false, "ball 0 0 1", "tick");
		assertTrue(ball().m_20186_() > 2 && ball().m_20184_().f_82480_ > 0.5, "over the head and up");
		emptyWorld();
		use("C", 5, false, "ball 0 3 2", "tick");
		assertEquals("Steve", vars("Steve").BallOwner);
		assertEquals("0.0 0.0 0.0", xyz(ball().m_20184_()));
		assertEquals(0, ball().m_20186_());
		emptyWorld();
		// Magic Pass in slots 3 and 4; the pass target is no player at first
		use("Y", 18, false, "ball 0 0 1", "tick", "join Bob 0 0 6", "tick");
		assertTrue(logged("[chat Steve] \u00A7bProject: Blue Lock \u00A78\u279D \u00A7fThere is no None to pass to! Set one with /setpasstarget."), log().toString());
		assertEquals("0.0 0.0 2.0", xyz(ball().m_20182_()));
		set("Steve", v -> v.AbilitySlot4 = 18);
		run("say /setpasstarget Bob", "key U", "tick 3");
		assertEquals("", vars("Steve").BallOwner);
		assertEquals("Bob", vars("Bob").BallOwner);
	}
}
