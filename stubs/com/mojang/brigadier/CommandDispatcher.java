// Stand-in for brigadier's CommandDispatcher: holds the command tree, parses a line down it and runs the node it ends at.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	// A literal registered again is merged into the one already there.
	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = parse(root, new StringReader(input), arguments);
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	// Gives the node where the input ends if the rest of it matches below node, else null. Each
	// level reads one word or argument after a space; literal children are tried before arguments.
	private CommandNode<S> parse(CommandNode<S> node, StringReader reader, Map<String, Object> arguments) {
		if (!reader.canRead())
			return node;
		if (node != root) {
			if (reader.peek() != ' ')
				return null;
			reader.skip();
		}
		int start = reader.getCursor();
		List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
		children.sort(Comparator.comparing(child -> child.getType() != null));
		for (CommandNode<S> child : children) {
			reader.setCursor(start);
			try {
				if (child.getType() == null) {
					if (!reader.readUnquotedString().equals(child.getName()))
						continue;
				} else
					arguments.put(child.getName(), child.getType().parse(reader));
			} catch (CommandSyntaxException e) {
				continue;
			}
			CommandNode<S> end = parse(child, reader, arguments);
			if (end != null)
				return end;
		}
		return null;
	}
}
