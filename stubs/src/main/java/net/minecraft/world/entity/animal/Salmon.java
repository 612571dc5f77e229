// Stand-in for Minecraft 1.18.2 (not the game): the salmon, a mob.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Salmon extends Mob {
	public Salmon(EntityType<? extends Salmon> type, Level level) {
		super(type, level);
	}
}
