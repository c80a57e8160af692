// Stand-in for Minecraft's ByteTag: one byte, as booleans are stored.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag implements Tag {
	final byte value;

	ByteTag(byte value) {
		this.value = value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeByte(value);
	}

	public byte m_7060_() {
		return 1;
	}

	public String toString() {
		return value + "b";
	}
}
