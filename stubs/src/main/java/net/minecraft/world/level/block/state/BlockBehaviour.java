// Stand-in for Minecraft 1.18.2 (not the game): a block's behaviour and its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	/** What a block is made of and how hard it is; nothing in the stand-in reads them. */
	public static class Properties {
		/** of */
		public static Properties m_60939_(Material material) {
			return new Properties();
		}

		/** strength */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}
	}
}
