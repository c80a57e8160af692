/*
 * Carries the shot key's events from client to server as type and pressedms. On the server,
 * handler defers pressAction to the main thread with the sending player and marks the packet
 * handled. After checking the player's position, pressAction sends type 0 to
 * ShotOnKeyPressedProcedure and type 1 to ShotOnKeyReleasedProcedure, passing only the level and
 * player. registerMessage adds the class to the shared channel at common setup.
 */
package net.mcreator.projectbluelock.network;

import java.util.function.Supplier;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.procedures.ShotOnKeyPressedProcedure;
import net.mcreator.projectbluelock.procedures.ShotOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShotMessage {
	int type, pressedms;

	public ShotMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ShotMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * The field order here, type then pressedms, must match the reads in the buffer constructor.
	 */
	public static void buffer(ShotMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ShotMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(entity.m_20183_()))
			return;
		if (type == 0) {
			ShotOnKeyPressedProcedure.execute(world, entity);
		}
		// The two checks exclude each other, so one packet runs at most one procedure, and any
		// other type value runs none.
		if (type == 1) {
			ShotOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ProjectBlueLockMod.addNetworkMessage(ShotMessage.class, ShotMessage::buffer, ShotMessage::new, ShotMessage::handler);
	}
}
