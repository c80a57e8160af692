// Stand-in for Minecraft's NBT Tag: a value that writes its payload as bytes under a type id.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	void m_6434_(DataOutput output) throws IOException;

	byte m_7060_();
}
