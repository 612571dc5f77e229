// Stand-in for Minecraft 1.18.2 (not the game): the math helper the mod calls.
package net.minecraft.util;

import java.util.Random;

public class Mth {
	/** nextInt: min when min >= max, else uniform in [min, max]. */
	public static int m_14072_(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
