// Stand-in for Minecraft's SoundType: a block's sound set, only as a value the block's properties hold.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56739_ = new SoundType();
}
