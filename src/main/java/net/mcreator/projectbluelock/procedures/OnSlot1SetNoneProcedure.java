/*
 * Handles a command that removes the slot 1 addon move. The "EnterName" text is passed as the key
 * to m_128359_ with an empty-string value, AbilityIDSlot1 is set to 0 through m_128347_, and a
 * confirmation message is sent.
 */
package net.mcreator.projectbluelock.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OnSlot1SetNoneProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// On a CommandSyntaxException the key itself becomes the empty string.
		entity.getPersistentData().m_128359_(new Object() {
			public String getMessage() {
				try {
					return MessageArgument.m_96835_(arguments, "EnterName").getString();
				} catch (CommandSyntaxException ignored) {
				}
				return "";
			}
		}.getMessage(), "");
		entity.getPersistentData().m_128347_("AbilityIDSlot1", 0);
		if (entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§bProject: Blue Lock §8➝ §fSuccess removed the addon move"), false);
		}
	}
}
