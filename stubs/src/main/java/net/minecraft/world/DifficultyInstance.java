// Stand-in for Minecraft 1.18.2 (not the game): the difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
}
