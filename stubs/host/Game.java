// Stand-in host: starts the game with the mod loaded as Forge loads it, runs the server on its own thread and the client here, in step.
package host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class Game {
	private static Game instance;
	/** Milliseconds a tick takes, the game's pace by default; tests that need no clock may set 0. */
	public static long paceMs = Long.getLong("host.pace", 50);
	private final ExecutorService serverThread = Executors.newSingleThreadExecutor(r -> new Thread(SidedThreadGroups.SERVER, r, "Server thread"));
	private final Map<String, byte[]> saves = new HashMap<>();
	public MinecraftServer server;
	public final Minecraft client = new Minecraft();

	public static Game get() {
		return instance;
	}

	/** Loads the mod, then starts the integrated server. */
	public static Game start() {
		instance = new Game();
		ModLoader.load("project_blue_lock", "net.mcreator.projectbluelock");
		FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent());
		instance.server = instance.call(MinecraftServer::new);
		return instance;
	}

	public void runOnServer(Runnable action) {
		call(() -> {
			action.run();
			return null;
		});
	}

	public <T> T call(Callable<T> action) {
		try {
			if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
				return action.call();
			return serverThread.submit(action).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public ServerPlayer localServerPlayer() {
		for (ServerPlayer player : server.m_6846_().m_11314_())
			if (player.f_8906_.f_9742_.toLocalClient)
				return player;
		return null;
	}

	public ServerPlayer player(String name) {
		return server.m_6846_().m_11255_(name);
	}

	/** A player logs in; the first one is this process's own client. */
	public ServerPlayer join(String name, double x, double y, double z) {
		boolean local = localServerPlayer() == null;
		ServerPlayer player = call(() -> {
			ServerPlayer p = new ServerPlayer(server.m_129783_(), name, new Connection(local));
			p.m_6034_(x, y, z);
			if (saves.containsKey(name))
				p.load(read(saves.get(name)));
			add(p);
			return p;
		});
		if (local)
			newLocalPlayer(player);
		runOnServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
		return player;
	}

	private void add(ServerPlayer player) {
		player.m_9236_().m_7967_(player);
		server.m_6846_().m_11314_().add(player);
		server.m_129919_().m_184193_().add(player.f_8906_.f_9742_);
	}

	private void remove(ServerPlayer player) {
		((Level) player.m_9236_()).removeEntity(player);
		server.m_6846_().m_11314_().remove(player);
		server.m_129919_().m_184193_().remove(player.f_8906_.f_9742_);
	}

	/** The client gets a new player with the server player's id, as it does at login, respawn and dimension change. */
	private void newLocalPlayer(ServerPlayer player) {
		ClientLevel level = new ClientLevel(player.m_9236_().m_46472_());
		LocalPlayer local = new LocalPlayer(level, player.m_7755_().getString());
		local.m_20234_(player.m_19879_());
		level.m_7967_(local);
		client.f_91073_ = level;
		client.f_91074_ = local;
		client.m_91152_(null);
		mirror();
	}

	/** The local player dies and respawns at the world's spawn. */
	public void die() {
		ServerPlayer old = localServerPlayer();
		ServerPlayer fresh = call(() -> {
			remove(old);
			old.m_146870_();
			ServerPlayer p = new ServerPlayer(server.m_129783_(), old.m_7755_().getString(), old.f_8906_.f_9742_);
			p.m_20234_(old.m_19879_());
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, true));
			add(p);
			return p;
		});
		newLocalPlayer(fresh);
		runOnServer(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh)));
	}

	/** The local player saves, leaves and logs in again. */
	public void relog() {
		ServerPlayer old = localServerPlayer();
		String name = old.m_7755_().getString();
		runOnServer(() -> {
			saves.put(name, write(old.saveWithoutId(new CompoundTag())));
			remove(old);
			old.m_146870_();
		});
		client.disconnect();
		join(name, old.m_20185_(), old.m_20186_(), old.m_20189_());
	}

	/** The local player goes to the other dimension. */
	public void changeDimension() {
		ServerPlayer player = localServerPlayer();
		runOnServer(() -> {
			Level from = player.m_9236_();
			ServerLevel to = server.m_129880_(from.m_46472_() == Level.f_46428_ ? Level.f_46429_ : Level.f_46428_);
			from.removeEntity(player);
			player.setLevel(to);
			to.m_7967_(player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.m_46472_(), to.m_46472_()));
		});
		newLocalPlayer(player);
	}

	/** Runs n game ticks at the game's pace: the server, then the client's copies, then the client. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			long start = System.currentTimeMillis();
			// Unlike the game, whose server and client run on their own clocks, each tick here
			// finishes the server tick, then copies its entities to the client, and then ticks the
			// client.
			runOnServer(server::tick);
			mirror();
			client.tick();
			long rest = paceMs - (System.currentTimeMillis() - start);
			if (rest > 0) {
				try {
					Thread.sleep(rest);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	/** Keeps the client's copies of the server's entities in the local player's dimension in step. */
	public void mirror() {
		ServerPlayer self = localServerPlayer();
		ClientLevel level = client.f_91073_;
		if (self == null || level == null)
			return;
		// The game sends entity changes to the client in packets. Here the server thread copies
		// each live entity's state straight onto the client's copy with the same id, creates
		// missing copies and drops copies whose entity is gone.
		call(() -> {
			Set<Integer> seen = new HashSet<>();
			for (Entity entity : ((Level) self.m_9236_()).entities()) {
				if (entity.m_213877_())
					continue;
				seen.add(entity.m_19879_());
				Entity copy = level.m_6815_(entity.m_19879_());
				if (copy == null) {
					copy = entity instanceof Player p ? new Player(level, p.m_7755_().getString()) : entity.m_6095_().m_20615_(level);
					copy.m_20234_(entity.m_19879_());
					level.m_7967_(copy);
				}
				copy.copyFrom(entity);
			}
			for (Entity copy : level.entities())
				if (!seen.contains(copy.m_19879_()))
					level.removeEntity(copy);
			client.f_91074_.copyEffectsFrom(self);
			return null;
		});
	}

	public void stop() {
		serverThread.shutdownNow();
	}

	private static byte[] write(CompoundTag tag) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			NbtIo.m_128941_(tag, new DataOutputStream(bytes));
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static CompoundTag read(byte[] bytes) {
		try {
			return NbtIo.m_128928_(new DataInputStream(new ByteArrayInputStream(bytes)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
