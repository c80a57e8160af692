/*
 * Handles a command that sets a custom addon move for slot 1. The "EnterName" message text goes to
 * the entity's persistent data under CustomAddonMove and to the AddonAbilitySlot1 capability
 * field. AbilityIDSlot1 is set to 1, AbilitySlot1 gets a fixed number, and two chat messages
 * follow: a confirmation and the value read back from CustomAddonMove.
 */
package net.mcreator.projectbluelock.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.projectbluelock.network.ProjectBlueLockModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OnSlot1AddonMoveSetProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// If the argument cannot be parsed, the empty string is used in place of the text.
		entity.getPersistentData().m_128359_("CustomAddonMove", new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "EnterName").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage());
		// The argument is read a second time for the capability; both reads use the same command
		// context, so they yield the same text.
		String AddonMove = new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "EnterName").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage();
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AddonAbilitySlot1 = AddonMove;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128347_("AbilityIDSlot1", 1);
		double Equipped = 129423242;
		entity.getCapability(ProjectBlueLockModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AbilitySlot1 = Equipped;
			capability.syncPlayerVariables(entity);
		});
		// Both messages go out only when the same m_5776_ check on m_9236_ is false, and the
		// confirmation always comes before the echoed name.
		if (entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§bProject: Blue Lock §8➝ §fSuccess added the addon move"), false);
		}
		if (entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + entity.getPersistentData().m_128461_("CustomAddonMove")), false);
		}
	}
}
