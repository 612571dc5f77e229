// Stand-in for Minecraft 1.18.2 (not the game): what the mod reads and changes in a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	/** getBlockEntity */
	BlockEntity m_7702_(BlockPos pos);

	/** getBlockState */
	BlockState m_8055_(BlockPos pos);

	/** getCurrentDifficultyAt */
	DifficultyInstance m_6436_(BlockPos pos);

	/** addFreshEntity */
	boolean m_7967_(Entity entity);

	/** canSeeSkyFromBelowWater */
	boolean m_46861_(BlockPos pos);

	/** scheduleTick */
	void m_186460_(BlockPos pos, Block block, int delay);
}
