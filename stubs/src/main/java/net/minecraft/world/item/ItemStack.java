// Stand-in for Minecraft 1.18.2 (not the game): a stack of a block's item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemStack {
	private final Block block;

	public ItemStack(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
