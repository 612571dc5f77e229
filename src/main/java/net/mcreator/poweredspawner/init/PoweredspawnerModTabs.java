/*
 * Creates the mod's creative tab only when load() runs; the tab supplies a new stack of a vanilla
 * block and shows no search bar.
 */
package net.mcreator.poweredspawner.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PoweredspawnerModTabs {
	/**
	 * Null until load() runs.
	 */
	public static CreativeModeTab TAB_POWEREDSPAWNERCREA;

	public static void load() {
		TAB_POWEREDSPAWNERCREA = new CreativeModeTab("tabpoweredspawnercrea") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Blocks.f_50085_);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
