// Stand-in for Minecraft 1.18.2 (not the game): a saved value.
package net.minecraft.nbt;

public interface Tag {
}
