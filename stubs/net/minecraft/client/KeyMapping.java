// Stand-in for Minecraft's KeyMapping: a named key with a GLFW code, held down or not; the host presses it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	// Every mapping registered through RegisterKeyMappingsEvent
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
	}

	public void m_7249_(boolean isDown) {
		if (isDown && !this.isDown)
			clickCount++;
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	// Host-facing: the registered mappings on a GLFW key code (several may share one)
	public static List<KeyMapping> byKey(int keyCode) {
		return REGISTERED.stream().filter(k -> k.key == keyCode).toList();
	}

	// Host-facing: a registered mapping by its full name or its last part, e.g. "shot"
	public static KeyMapping byName(String name) {
		return REGISTERED.stream().filter(k -> k.name.equals(name) || k.name.endsWith("." + name)).findFirst().orElse(null);
	}

	public String getName() {
		return name;
	}
}
