/*
 * Resolves the entity given as the command's "player" argument, turns it into a string with
 * m_5446_ and getString, and stores that string as PassTarget in the calling entity's
 * player-variables capability, then syncs it.
 */
package net.mcreator.projectbluelock.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class OnSetPassTargetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A CommandSyntaxException while reading the argument is printed and then yields null
		// rather than being rethrown.
		String Nickname = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().m_5446_().getString();
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PassTarget = Nickname;
			capability.syncPlayerVariables(entity);
		});
	}
}
