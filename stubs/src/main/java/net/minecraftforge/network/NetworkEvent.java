// Stand-in for Forge 40 (not Forge): a network message's arrival.
package net.minecraftforge.network;

/**
 * The context is empty here, unlike Forge's.
 */
public class NetworkEvent {
	/** What a handler is given with its message. */
	public static class Context {
	}
}
