// Stand-in for Minecraft's EntityArgument: one player, by name or @s for the source's own player.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public static ServerPlayer m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String target = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		ServerPlayer player;
		// Only @s is a selector here; unlike the game, @p, @a and the others are looked up as
		// player names and fail.
		if (target.equals("@s"))
			player = source.m_81373_() instanceof ServerPlayer self ? self : null;
		else
			player = source.m_81377_().m_6846_().m_11255_(target);
		if (player == null)
			throw new CommandSyntaxException("No player was found");
		return player;
	}

	@Override
	public String parse(StringReader reader) {
		return reader.readUnquotedString();
	}
}
