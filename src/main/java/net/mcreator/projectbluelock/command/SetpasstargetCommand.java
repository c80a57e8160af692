/*
 * Registers a setpasstarget command that takes one argument named player and passes the context
 * and acting entity to OnSetPassTargetProcedure.
 */
package net.mcreator.projectbluelock.command;

import net.mcreator.projectbluelock.procedures.OnSetPassTargetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetpasstargetCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setpasstarget")

				.then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					// A Forge fake player fills in when the source has no entity and the level is
					// a ServerLevel; outside a ServerLevel the procedure gets null.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					OnSetPassTargetProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
