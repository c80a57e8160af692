// Stand-in for Minecraft's client: its level, its player, the open screen and work queued for its next tick.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft implements java.util.concurrent.Executor {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	private final Window window = new Window();
	private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public Window m_91268_() {
		return window;
	}

	public void m_91152_(Screen screen) {
		this.f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Leaving the server drops what it had sent and the client had not yet handled. */
	public void disconnect() {
		tasks.clear();
	}

	/** One client tick: its tick events around the work queued for it. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		List<Runnable> due = new ArrayList<>();
		for (Runnable task; (task = tasks.poll()) != null;)
			due.add(task);
		// As the game's event loop does, a task that fails is logged and the loop goes on.
		for (Runnable task : due) {
			try {
				task.run();
			} catch (RuntimeException e) {
				host.Log.out("[error] client task: " + e);
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
