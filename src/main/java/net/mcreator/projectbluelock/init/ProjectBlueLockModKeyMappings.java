/*
 * Declares the mod's client key bindings and turns changes in their pressed state into actions.
 * Each binding overrides the method that receives that state. On a press it sends a message
 * through the packet handler and runs the same message's pressAction locally with the client
 * player. Shot and dribble also act on release, using static press timestamps to report how long
 * the key was held. registerKeyMappings hands the bindings to Forge, and the nested listener polls
 * them every client tick while one client field is null.
 */
package net.mcreator.projectbluelock.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.network.ActivateFlowMessage;
import net.mcreator.projectbluelock.network.DribbleKeyMessage;
import net.mcreator.projectbluelock.network.OpenMainMenuMessage;
import net.mcreator.projectbluelock.network.ShotMessage;
import net.mcreator.projectbluelock.network.UseAbilitySlot1Message;
import net.mcreator.projectbluelock.network.UseAbilitySlot2Message;
import net.mcreator.projectbluelock.network.UseAbilitySlot3Message;
import net.mcreator.projectbluelock.network.UseAbilitySlot4Message;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Sits on the mod bus and loads only on the client, because key mappings and their registration
 * event exist only there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ProjectBlueLockModKeyMappings {
	// Each binding is an anonymous subclass so it keeps its own previous state in isDownOld and
	// reacts to edges rather than to every call.
	public static final KeyMapping USE_ABILITY_SLOT_1 = new KeyMapping("key.project_blue_lock.use_ability_slot_1", GLFW.GLFW_KEY_R, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// True only on the change from up to down, so holding the key sends one message rather
			// than one per call.
			if (this.isDownOld != isDown && isDown) {
				// A press sends type 0 with duration 0. The same pair drives the local
				// pressAction, so both server and client handle the press.
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new UseAbilitySlot1Message(0, 0));
				UseAbilitySlot1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping SHOT = new KeyMapping("key.project_blue_lock.shot", GLFW.GLFW_KEY_F, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// The press branch runs before any release branch can, because isDownOld starts false;
			// SHOT_LASTPRESS is therefore always set before a release reads it.
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new ShotMessage(0, 0));
				ShotMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Recorded so the matching release can measure the hold from this press.
				SHOT_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Hold time in milliseconds, narrowed to int: pressed at 10,000 and released at
				// 10,750 gives dt = 750.
				int dt = (int) (System.currentTimeMillis() - SHOT_LASTPRESS);
				// Type 1 marks a release and carries the hold time, unlike the 0, 0 sent on press.
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new ShotMessage(1, dt));
				ShotMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, even when no edge occurred, so the next call compares against
			// the latest state.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping DRIBBLE_KEY = new KeyMapping("key.project_blue_lock.dribble_key", GLFW.GLFW_KEY_G, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new DribbleKeyMessage(0, 0));
				DribbleKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Same timing scheme as SHOT but with its own timestamp, so shot and dribble can
				// be held at the same time without mixing durations.
				DRIBBLE_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DRIBBLE_KEY_LASTPRESS);
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new DribbleKeyMessage(1, dt));
				DribbleKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_ABILITY_SLOT_2 = new KeyMapping("key.project_blue_lock.use_ability_slot_2", GLFW.GLFW_KEY_C, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// The slot 2 to 4 bindings, the menu binding and the flow binding act only on press
			// and ignore release.
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new UseAbilitySlot2Message(0, 0));
				UseAbilitySlot2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_ABILITY_SLOT_3 = new KeyMapping("key.project_blue_lock.use_ability_slot_3", GLFW.GLFW_KEY_Y, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new UseAbilitySlot3Message(0, 0));
				UseAbilitySlot3Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_ABILITY_SLOT_4 = new KeyMapping("key.project_blue_lock.use_ability_slot_4", GLFW.GLFW_KEY_U, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new UseAbilitySlot4Message(0, 0));
				UseAbilitySlot4Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_MAIN_MENU = new KeyMapping("key.project_blue_lock.open_main_menu", GLFW.GLFW_KEY_M, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new OpenMainMenuMessage(0, 0));
				OpenMainMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping ACTIVATE_FLOW = new KeyMapping("key.project_blue_lock.activate_flow", GLFW.GLFW_KEY_U, "key.categories.projectbluelock") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				ProjectBlueLockMod.PACKET_HANDLER.sendToServer(new ActivateFlowMessage(0, 0));
				ActivateFlowMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	// Millisecond timestamps of the latest SHOT and DRIBBLE_KEY presses; 0 until the first press
	// and overwritten by each later one.
	private static long SHOT_LASTPRESS = 0;
	private static long DRIBBLE_KEY_LASTPRESS = 0;

	// Hands all eight bindings to Forge; a binding left out here is never made known to the game's
	// key handling.
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(USE_ABILITY_SLOT_1);
		event.register(SHOT);
		event.register(DRIBBLE_KEY);
		event.register(USE_ABILITY_SLOT_2);
		event.register(USE_ABILITY_SLOT_3);
		event.register(USE_ABILITY_SLOT_4);
		event.register(OPEN_MAIN_MENU);
		event.register(ACTIVATE_FLOW);
	}

	// Placed on the default Forge bus for the client, unlike the outer class on the mod bus,
	// because tick events are posted there.
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polling happens only while Minecraft.m_91087_().f_91080_ is null; when it is set,
			// none of the eight bindings is polled that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Each binding's m_90859_ is called once per tick in registration order, and the
				// result is discarded.
				USE_ABILITY_SLOT_1.m_90859_();
				SHOT.m_90859_();
				DRIBBLE_KEY.m_90859_();
				USE_ABILITY_SLOT_2.m_90859_();
				USE_ABILITY_SLOT_3.m_90859_();
				USE_ABILITY_SLOT_4.m_90859_();
				OPEN_MAIN_MENU.m_90859_();
				ACTIVATE_FLOW.m_90859_();
			}
		}
	}
}
