// Stand-in for Minecraft 1.18.2 (not the game): the glow squid, a mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class GlowSquid extends Mob {
	public GlowSquid(EntityType<? extends GlowSquid> type, Level level) {
		super(type, level);
	}
}
