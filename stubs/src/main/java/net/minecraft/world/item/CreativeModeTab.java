// Stand-in for Minecraft 1.18.2 (not the game): a tab of the creative inventory.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public abstract class CreativeModeTab {
	/** TAB_REDSTONE */
	public static final CreativeModeTab f_40751_ = new CreativeModeTab("redstone") {
		@Override
		public ItemStack m_6976_() {
			// Minecraft's icon is redstone dust.
			return new ItemStack(Blocks.REDSTONE_BLOCK);
		}
	};

	private final String label;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	/** makeIcon */
	public abstract ItemStack m_6976_();
}
