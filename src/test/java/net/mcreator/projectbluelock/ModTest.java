package net.mcreator.projectbluelock;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;

import host.Example;
import host.Game;
import host.Log;
import net.mcreator.projectbluelock.entity.SoccerballEntity;
import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Starts the game with the mod once per test JVM, as the example does, and gives each test an empty
 * world. Actions go through the example's own verbs.
 */
public abstract class ModTest {
	protected static Game game;

	@BeforeEach
	void emptyWorld() {
		if (game == null) {
			Game.paceMs = 0;
			game = Game.start();
		}
		game.runOnServer(() -> {
			for (ServerLevel level : game.server.m_129785_()) {
				level.entities().forEach(level::removeEntity);
				level.blocks().clear();
			}
			game.server.m_6846_().m_11314_().clear();
			game.server.m_129919_().m_184193_().clear();
		});
		game.client.m_91152_(null);
		game.client.f_91074_ = null;
		Log.clear();
	}

	/** Runs the example's action lines. */
	protected static void run(String... lines) {
		for (String line : lines)
			Example.run(game, line);
	}

	protected static ServerPlayer player(String name) {
		return game.player(name);
	}

	/** The server copy of a player's variables. */
	protected static ProjectBlueLockModVariables.PlayerVariables vars(String name) {
		return vars(player(name));
	}

	protected static ProjectBlueLockModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The local client's copy of its own player's variables. */
	protected static ProjectBlueLockModVariables.PlayerVariables clientVars() {
		return vars(game.client.f_91074_);
	}

	/** Changes a player's variables on the server and syncs them, as the procedures do. */
	protected static void set(String name, Consumer<ProjectBlueLockModVariables.PlayerVariables> change) {
		game.runOnServer(() -> {
			ProjectBlueLockModVariables.PlayerVariables v = vars(name);
			change.accept(v);
			v.syncPlayerVariables(player(name));
		});
		run("tick");
	}

	protected static SoccerballEntity ball() {
		return game.call(() -> game.server.m_129783_().entities().stream().filter(e -> e instanceof SoccerballEntity).map(e -> (SoccerballEntity) e).findFirst().orElse(null));
	}

	protected static List<String> log() {
		return Log.lines();
	}

	protected static boolean logged(String text) {
		return Log.lines().stream().anyMatch(l -> l.contains(text));
	}
}
