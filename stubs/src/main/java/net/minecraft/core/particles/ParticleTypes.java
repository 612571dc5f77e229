// Stand-in for Minecraft 1.18.2 (not the game): the particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** WAX_ON */
	public static final ParticleOptions f_175828_ = new ParticleOptions("wax_on");
	/** ELECTRIC_SPARK */
	public static final ParticleOptions f_175830_ = new ParticleOptions("electric_spark");
}
