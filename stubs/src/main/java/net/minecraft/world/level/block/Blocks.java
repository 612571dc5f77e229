// Stand-in for Minecraft 1.18.2 (not the game): the vanilla blocks the mod and its host use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	/** AIR */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	/** WATER */
	public static final Block f_49990_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	/** SPAWNER */
	public static final Block f_50085_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	/** The stand-in's own: a block that powers its neighbours with redstone. */
	public static final Block REDSTONE_BLOCK = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
}
