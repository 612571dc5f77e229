/*
 * Declares an item that adds nothing to Item; its properties pass TAB_POWEREDSPAWNERCREA to
 * m_41491_.
 */
package net.mcreator.poweredspawner.item;

import net.mcreator.poweredspawner.init.PoweredspawnerModTabs;
import net.minecraft.world.item.Item;

public class PigmansoulvialItem extends Item {
	public PigmansoulvialItem() {
		super(new Item.Properties().m_41491_(PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA));
	}
}
