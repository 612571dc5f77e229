// Stand-in for Minecraft 1.18.2 (not the game): one level's blocks, block entities, entities and
// scheduled ticks, kept in maps and lists.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	protected record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	protected long gameTime;
	protected long dayTime;

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** setBlock: runs the new block's onPlace and stores the block entity an EntityBlock makes. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState oldState = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		blockEntities.remove(pos);
		state.m_60734_().m_6807_(state, this, pos, oldState, false);
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
		}
		// Always true; Minecraft returns false when nothing changes or the position cannot be set.
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** An empty position holds AIR. */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	/** No non-air block stands above the position. */
	@Override
	public boolean m_46861_(BlockPos pos) {
		return blocks.keySet().stream()
				.noneMatch(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > pos.m_123342_());
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** hasNeighborSignal: a redstone block stands on one of the six sides. */
	public boolean m_46753_(BlockPos pos) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		for (BlockPos side : List.of(new BlockPos(x, y - 1, z), new BlockPos(x, y + 1, z), new BlockPos(x, y, z - 1), new BlockPos(x, y, z + 1),
				new BlockPos(x - 1, y, z), new BlockPos(x + 1, y, z))) {
			// Only a redstone block counts; Minecraft takes power from any signal source, such as
			// levers.
			if (m_8055_(side).m_60734_() == Blocks.REDSTONE_BLOCK)
				return true;
		}
		return false;
	}

	/** isDay: the first half of each 24000-tick day. */
	public boolean m_46461_() {
		return dayTime % 24000 < 12000;
	}
}
