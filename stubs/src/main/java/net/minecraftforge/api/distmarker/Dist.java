// Stand-in for Forge 40 (not Forge): the physical side a game runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
