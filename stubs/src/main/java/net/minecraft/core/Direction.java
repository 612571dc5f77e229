// Stand-in for Minecraft 1.18.2 (not the game): the six sides of a block.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
