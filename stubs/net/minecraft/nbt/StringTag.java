// Stand-in for Minecraft's StringTag: one string.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
	final String value;

	StringTag(String value) {
		this.value = value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeUTF(value);
	}

	public byte m_7060_() {
		return 8;
	}

	public String toString() {
		// Always double quotes; the game may choose single ones.
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
