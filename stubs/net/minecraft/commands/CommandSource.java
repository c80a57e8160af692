// Stand-in for Minecraft's CommandSource: what a command's output goes to; NULL takes none of it.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
