// Stand-in for Minecraft 1.18.2 (not the game): the turtle, a mob.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Turtle extends Mob {
	public Turtle(EntityType<? extends Turtle> type, Level level) {
		super(type, level);
	}
}
