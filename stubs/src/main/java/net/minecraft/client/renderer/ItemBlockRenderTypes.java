// Stand-in for Minecraft 1.18.2 (not the game or its renderer): records each block's render layer.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
	private static final Map<Block, RenderType> RENDER_LAYERS = new HashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		RENDER_LAYERS.put(block, type);
	}

	/** The layer set for the state's block, or null where none was set. */
	public static RenderType getChunkRenderType(BlockState state) {
		// Minecraft gives solid, not null, for unset blocks.
		return RENDER_LAYERS.get(state.m_60734_());
	}
}
