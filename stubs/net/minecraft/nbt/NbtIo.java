// Stand-in for Minecraft's NbtIo: a whole compound to and from a DataOutput/DataInput (saves and packets).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	public static void m_128941_(CompoundTag tag, DataOutput output) throws IOException {
		output.writeByte(tag.m_7060_());
		output.writeUTF("");
		tag.m_6434_(output);
	}

	public static CompoundTag m_128928_(DataInput input) throws IOException {
		if (input.readByte() != 10)
			throw new IOException("Root tag must be a compound");
		input.readUTF();
		return CompoundTag.read(input);
	}
}
