/*
 * Creates a block entity of the SOLARPANELBLOCK type at the given position and state; it adds no
 * energy storage, saved data or capabilities of its own.
 */
package net.mcreator.poweredspawner.block.entity;

import net.mcreator.poweredspawner.init.PoweredspawnerModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SolarpanelblockBlockEntity extends BlockEntity {
	public SolarpanelblockBlockEntity(BlockPos position, BlockState state) {
		super(PoweredspawnerModBlockEntities.SOLARPANELBLOCK.get(), position, state);
	}
}
