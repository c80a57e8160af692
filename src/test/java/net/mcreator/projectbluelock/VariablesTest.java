package net.mcreator.projectbluelock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables.PlayerVariables;

class VariablesTest extends ModTest {
	/** Gives every variable of the player a value other than its default. */
	private static String setAll(String name) throws IllegalAccessException {
		set(name, v -> {
			v.BallOwner = "Bob";
			v.AbilitySlot1 = 1;
			v.AbilitySlot2 = 2;
			v.AbilitySlot3 = 3;
			v.AbilitySlot4 = 4;
			v.IsShoting = true;
			v.KickPower = 100;
			v.AikuZone = true;
			v.DeaktivateDribble = true;
			v.Spins = 7;
			v.FlowID = 2;
			v.AwakingMoveIDSlot1 = 5;
			v.Flowbar = 55;
			v.AwakingMoveIDSlot2 = 6;
			v.AwakingMoveIDSlot3 = 7;
			v.AwakingMoveIDSlot4 = 8;
			v.DeadZone = true;
			v.Slot1Flow = "a";
			v.Slot2Flow = "b";
			v.Slot3Flow = "c";
			v.Slot4Flow = "d";
			v.ReturnFlow = "e";
			v.PassTarget = "Bob";
			v.AddonAbilitySlot1 = "Tornado";
		});
		return all(vars(name));
	}

	/** Every field by name, read directly so that a field writeNBT leaves out still shows. */
	private static String all(PlayerVariables v) throws IllegalAccessException {
		StringBuilder all = new StringBuilder();
		for (Field f : PlayerVariables.class.getFields())
			all.append(f.getName()).append('=').append(f.get(v)).append(' ');
		return all.toString();
	}

	@Test
	void everyVariableIsSavedWithThePlayerAndSyncedAtLogin() throws IllegalAccessException {
		run("join Saver");
		String before = setAll("Saver");
		run("relog", "tick");
		assertEquals(before, all(vars("Saver")));
		assertEquals(before, all(clientVars()));
	}

	@Test
	void deathCarriesEveryVariableButAbilitySlot3AndRespawnAndDimensionChangeSyncThem() throws IllegalAccessException {
		run("join Steve");
		String kept = setAll("Steve").replace("AbilitySlot3=3.0 ", "AbilitySlot3=0.0 ");
		run("die", "tick");
		assertEquals(kept, all(vars("Steve")));
		assertEquals(kept, all(clientVars()));
		// Bob's login sync is still queued on Steve's client when Steve leaves for the other dimension
		run("join Bob 3 0 0", "dim", "tick");
		assertFalse(logged("[error]"), log().toString());
		assertEquals(kept, all(vars("Steve")));
		assertEquals(kept, all(clientVars()));
	}
}
