// Stand-in for Minecraft 1.18.2 (not the game): a level on the server side.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
