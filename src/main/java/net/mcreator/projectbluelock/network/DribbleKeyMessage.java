/*
 * Sends dribble-key events from client to server as two ints, type and pressedms, and on the
 * server hands them to DribbleKeyOnKeyReleasedProcedure along with the player and level. handler
 * defers pressAction to the server's main thread and marks the packet handled straight away.
 * pressAction checks the player's position in its level before dispatching. registerMessage adds
 * the class to the shared channel during common setup.
 */
package net.mcreator.projectbluelock.network;

import java.util.function.Supplier;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.procedures.DribbleKeyOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DribbleKeyMessage {
	int type, pressedms;

	public DribbleKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public DribbleKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(DribbleKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(DribbleKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender() is called inside the queued task, so pressAction receives the server-side
		// player that sent this packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Unlike the other key messages, no coordinates are read here, because the procedure takes
		// only the level, the player and pressedms.
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Only the release acts, with the time the key was held.
		if (type == 1) {
			DribbleKeyOnKeyReleasedProcedure.execute(world, entity, pressedms);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ProjectBlueLockMod.addNetworkMessage(DribbleKeyMessage.class, DribbleKeyMessage::buffer, DribbleKeyMessage::new, DribbleKeyMessage::handler);
	}
}
