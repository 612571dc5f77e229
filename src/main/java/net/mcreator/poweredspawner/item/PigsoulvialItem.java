/*
 * Declares an item with no behavior of its own, built from properties given
 * TAB_POWEREDSPAWNERCREA.
 */
package net.mcreator.poweredspawner.item;

import net.mcreator.poweredspawner.init.PoweredspawnerModTabs;
import net.minecraft.world.item.Item;

public class PigsoulvialItem extends Item {
	public PigsoulvialItem() {
		super(new Item.Properties().m_41491_(PoweredspawnerModTabs.TAB_POWEREDSPAWNERCREA));
	}
}
