// Stand-in for Minecraft's CommandSourceStack: who runs a command, on which level and server; failures are reported.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final ServerLevel level;
	private final MinecraftServer server;
	private final Entity entity;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, level, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, ServerLevel level, MinecraftServer server, Entity entity, boolean silent) {
		this.source = source;
		this.level = level;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public Entity m_81373_() {
		return entity;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, level, server, entity, true);
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	// Goes to the source (CommandSource.f_80164_ takes nothing): a player sees it in chat, the server console logs it.
	public void m_81352_(Component message) {
		if (silent || source == CommandSource.f_80164_)
			return;
		if (source instanceof Player player)
			player.m_5661_(message, false);
		else
			host.Log.out("[command-error] " + message.getString());
	}
}
