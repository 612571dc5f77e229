// Stand-in for Minecraft 1.18.2 (not the game): the blaze, a mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Blaze extends Mob {
	public Blaze(EntityType<? extends Blaze> type, Level level) {
		super(type, level);
	}
}
