// Stand-in for Minecraft's BlockGetter: a view of blocks, only as the type a block hook takes.
package net.minecraft.world.level;

public interface BlockGetter {
}
