/*
 * Carries a button click from a client screen to the server as four ints: the button id and a
 * block position. On the server, handler queues handleButtonAction with the sending player on the
 * main thread and marks the packet handled. handleButtonAction checks the given position in the
 * player's level, then runs one of nine procedures chosen by button id, each given only the
 * player. registerMessage adds the class to the shared channel at common setup.
 */
package net.mcreator.projectbluelock.network;

import java.util.function.Supplier;

import net.mcreator.projectbluelock.ProjectBlueLockMod;
import net.mcreator.projectbluelock.procedures.OnSlot1AwakenButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSlot2AwakenButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSlot3AwakenButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSlot4AwakenButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSpin3ButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSpin4ButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSpinButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSpinFlowButtonClickedProcedure;
import net.mcreator.projectbluelock.procedures.OnSpins2ButtonClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WeaponSpinGuiButtonMessage {
	/**
	 * x, y and z come from the client and serve only the position check; none of the procedures
	 * receive them.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order that buffer writes, buttonID, x, y, z; changing one side alone scrambles
	 * the fields.
	 */
	public WeaponSpinGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WeaponSpinGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WeaponSpinGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(WeaponSpinGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Unlike the key messages, the position checked here is the one the client sent, not the
	 * player's own position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// 0 to 3 roll slots 1 to 4, 4 to 7 toggle their Flow Moves, 8 rolls the Flow.
		if (buttonID == 0) {
			OnSpinButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 1) {
			OnSpins2ButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 2) {
			OnSpin3ButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 3) {
			OnSpin4ButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			OnSlot1AwakenButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 5) {
			OnSlot2AwakenButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 6) {
			OnSlot3AwakenButtonClickedProcedure.execute(entity);
		}
		if (buttonID == 7) {
			OnSlot4AwakenButtonClickedProcedure.execute(entity);
		}
		// Each id matches at most one check, so a click with id 8 runs only
		// OnSpinFlowButtonClickedProcedure, and ids below 0 or above 8 do nothing.
		if (buttonID == 8) {
			OnSpinFlowButtonClickedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ProjectBlueLockMod.addNetworkMessage(WeaponSpinGuiButtonMessage.class, WeaponSpinGuiButtonMessage::buffer, WeaponSpinGuiButtonMessage::new, WeaponSpinGuiButtonMessage::handler);
	}
}
