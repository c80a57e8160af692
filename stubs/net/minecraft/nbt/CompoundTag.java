// Stand-in for Minecraft's CompoundTag: named tags, read and written as bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class CompoundTag implements Tag {
	/**
	 * A TreeMap, so entries are written and printed in key order.
	 */
	private final Map<String, Tag> tags = new TreeMap<>();

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new DoubleTag(value));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new StringTag(value));
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new ByteTag((byte) (value ? 1 : 0)));
	}

	/** Missing or of another type: 0, "", false or an empty compound, as the game answers. */
	public double m_128459_(String key) {
		// Only a DoubleTag counts here; the game converts any numeric tag to a double.
		return tags.get(key) instanceof DoubleTag tag ? tag.value : 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag tag ? tag.value : "";
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof ByteTag tag && tag.value != 0;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public void m_6434_(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> entry : tags.entrySet()) {
			output.writeByte(entry.getValue().m_7060_());
			output.writeUTF(entry.getKey());
			entry.getValue().m_6434_(output);
		}
		output.writeByte(0);
	}

	public byte m_7060_() {
		return 10;
	}

	/** Reads a compound's payload: entries until the end byte. */
	static CompoundTag read(DataInput input) throws IOException {
		CompoundTag compound = new CompoundTag();
		for (byte id = input.readByte(); id != 0; id = input.readByte()) {
			String key = input.readUTF();
			compound.tags.put(key, switch (id) {
				case 1 -> new ByteTag(input.readByte());
				case 6 -> new DoubleTag(input.readDouble());
				case 8 -> new StringTag(input.readUTF());
				case 10 -> read(input);
				// Only ids 1, 6, 8 and 10 are read; other tag types, which the game reads, throw
				// here.
				default -> throw new IOException("Unknown tag type " + id);
			});
		}
		return compound;
	}

	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (Map.Entry<String, Tag> entry : tags.entrySet())
			text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
		return text.append('}').toString();
	}
}
