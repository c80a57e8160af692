// Stand-in for Minecraft's DoubleTag: one double.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag implements Tag {
	final double value;

	DoubleTag(double value) {
		this.value = value;
	}

	public void m_6434_(DataOutput output) throws IOException {
		output.writeDouble(value);
	}

	public byte m_7060_() {
		return 6;
	}

	public String toString() {
		return value + "d";
	}
}
