// Stand-in for Minecraft 1.18.2 and Forge 40 (not the game): the data a block holds at its place.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
	private final BlockEntityType<?> type;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		// Drops pos and state, which Minecraft keeps for getBlockPos and getBlockState.
		this.type = type;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	/** load */
	public void m_142466_(CompoundTag tag) {
	}

	/** saveAdditional */
	protected void m_183515_(CompoundTag tag) {
	}

	/** What the host saves of this block entity. */
	public final CompoundTag saveWithoutMetadata() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	/** setChanged: the stand-in keeps no chunk to mark unsaved. */
	public void m_6596_() {
	}

	/** Forge: empty unless a subclass answers. */
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}
}
