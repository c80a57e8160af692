// Stand-in for Minecraft's MutableComponent: a literal, or a key resolved by assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MutableComponent implements Component {
	private static final Map<String, Map<String, String>> LANGS = new ConcurrentHashMap<>();
	private final String text;
	private final boolean translatable;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	/** A key is looked up in the lang file of each namespace it names (a dotted part); unknown keys show as themselves. */
	public String getString() {
		if (translatable)
			for (String namespace : text.split("\\.")) {
				String value = LANGS.computeIfAbsent(namespace, MutableComponent::readLang).get(text);
				if (value != null)
					return value;
			}
		return text;
	}

	/** Reads a flat JSON object of strings: its quoted strings, paired in order. */
	private static Map<String, String> readLang(String namespace) {
		Map<String, String> lang = new HashMap<>();
		try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return lang;
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			List<String> strings = new ArrayList<>();
			for (int i = json.indexOf('"'); i >= 0; i = json.indexOf('"', i + 1)) {
				StringBuilder string = new StringBuilder();
				for (char c = json.charAt(++i); c != '"'; c = json.charAt(++i)) {
					if (c == '\\') {
						c = json.charAt(++i);
						if (c == 'u') {
							c = (char) Integer.parseInt(json.substring(i + 1, i + 5), 16);
							i += 4;
						} else if (c == 'n') {
							c = '\n';
						}
					}
					string.append(c);
				}
				strings.add(string.toString());
			}
			for (int i = 0; i + 1 < strings.size(); i += 2)
				lang.put(strings.get(i), strings.get(i + 1));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return lang;
	}
}
