// Stand-in for Minecraft 1.18.2 (not the game): a particle type that a level can send.
package net.minecraft.core.particles;

public class ParticleOptions {
	private final String name;

	ParticleOptions(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
