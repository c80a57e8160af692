/*
 * Bootstraps the mod and holds two shared services: one network channel for every packet type, and
 * a queue of delayed server work. The constructor puts the instance on the game event bus so that
 * tick receives server ticks, and it attaches each content register to the mod bus. Message
 * classes call addNetworkMessage during common setup, and each takes the next id, so both sides
 * must register the same messages in the same order. queueServerWork stores an action with a tick
 * count, and tick lowers that count by one per server tick until the action runs.
 */
package net.mcreator.projectbluelock;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.projectbluelock.init.ProjectBlueLockModBlocks;
import net.mcreator.projectbluelock.init.ProjectBlueLockModEntities;
import net.mcreator.projectbluelock.init.ProjectBlueLockModItems;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMenus;
import net.mcreator.projectbluelock.init.ProjectBlueLockModMobEffects;
import net.mcreator.projectbluelock.init.ProjectBlueLockModSounds;
import net.mcreator.projectbluelock.init.ProjectBlueLockModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("project_blue_lock")
public class ProjectBlueLockMod {
	public static final String MODID = "project_blue_lock";

	public ProjectBlueLockMod() {
		// The instance listens on the game bus for server ticks; every DeferredRegister goes on the mod bus.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ProjectBlueLockModSounds.REGISTRY.register(bus);
		ProjectBlueLockModBlocks.REGISTRY.register(bus);
		ProjectBlueLockModItems.REGISTRY.register(bus);
		ProjectBlueLockModEntities.REGISTRY.register(bus);
		ProjectBlueLockModTabs.REGISTRY.register(bus);
		ProjectBlueLockModMobEffects.REGISTRY.register(bus);
		ProjectBlueLockModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides send version 1 and accept a peer only when its string equals that exactly, so a
	 * mismatched client and server refuse the channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next discriminator to hand out: the first registered message gets 0, the second gets 1, and
	 * so on.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the ticks it still has to wait; the concurrent queue lets
	 * entries be added while tick is iterating over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// Work queued on the client thread is dropped, so client-side callers run nothing.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Counting only the END phase means one decrement per server tick: an entry queued with 3
		// reads 2, then 1, then 0, and runs at the end of the third tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Run after counting, so work queued by an action waits its full delay.
			actions.forEach(e -> e.getKey().run());
			// Removes just the entries that ran, so anything added in the meantime stays queued.
			workQueue.removeAll(actions);
		}
	}
}
