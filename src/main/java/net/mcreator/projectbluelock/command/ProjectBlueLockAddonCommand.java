/*
 * Registers one server command tree whose deepest nodes each run a procedure with the command
 * context and an acting entity. Each leaf first works out that entity from the command source and
 * swaps in a Forge fake player when there is none and the level is a ServerLevel. The parsed
 * EnterName text is not passed on by itself; it stays inside the context handed to the procedure.
 */
package net.mcreator.projectbluelock.command;

import net.mcreator.projectbluelock.procedures.OnSetPassTargetProcedure;
import net.mcreator.projectbluelock.procedures.OnSlot1AddonMoveSetProcedure;
import net.mcreator.projectbluelock.procedures.OnSlot1SetNoneProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lets Forge find the static handler below and attach it to the default Forge bus, where
 * RegisterCommandsEvent is posted.
 */
@Mod.EventBusSubscriber
public class ProjectBlueLockAddonCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Builds "projectbluelockaddon setAddonMove slot1" through "slot4", and "removeAddonMove
		// slot1". Each slot needs the EnterName message argument, and a handler runs only when the
		// full path including a name is given.
		event.getDispatcher().register(Commands.m_82127_("projectbluelockaddon").then(Commands.m_82127_("setAddonMove")

				.then(Commands.m_82127_("slot1").then(Commands.m_82129_("EnterName", MessageArgument.m_96832_()).executes(arguments -> {
					// The level is read first because it decides whether a fake player can stand
					// in for a missing entity.
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// A source with no entity, such as the server console, gets a fake player only
					// in a ServerLevel; otherwise null goes on to the procedure.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// The context is passed whole, so the procedure reads the EnterName value from
					// it.
					OnSlot1AddonMoveSetProcedure.execute(arguments, entity);
					// Brigadier takes this int as the command result, so every branch reports 0
					// whatever the procedure did.
					return 0;
				}))).then(Commands.m_82127_("slot2").then(Commands.m_82129_("EnterName", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// Slots 2 to 4 repeat the slot1 entity lookup but hand off to
					// OnSetPassTargetProcedure.
					OnSetPassTargetProcedure.execute(arguments, entity);
					return 0;
				}))).then(Commands.m_82127_("slot3").then(Commands.m_82129_("EnterName", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					OnSetPassTargetProcedure.execute(arguments, entity);
					return 0;
				}))).then(Commands.m_82127_("slot4").then(Commands.m_82129_("EnterName", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					OnSetPassTargetProcedure.execute(arguments, entity);
					return 0;
				})))).then(Commands.m_82127_("removeAddonMove").then(Commands.m_82127_("slot1").then(Commands.m_82129_("EnterName", MessageArgument.m_96832_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// Takes slot 1's addon move off, the counterpart of setAddonMove slot1.
					OnSlot1SetNoneProcedure.execute(arguments, entity);
					return 0;
				})))));
	}
}
