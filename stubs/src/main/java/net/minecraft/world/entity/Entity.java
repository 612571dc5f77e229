// Stand-in for Minecraft 1.18.2 (not the game): an entity keeps its type, position and rotations.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/**
 * Keeps only type, position, rotations and motion.
 */
public abstract class Entity {
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private float yBodyRot;
	private float yHeadRot;
	private double deltaX;
	private double deltaY;
	private double deltaZ;

	/**
	 * Ignores the level, which Minecraft's entity keeps.
	 */
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	/** moveTo */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/** setYBodyRot */
	public void m_5618_(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	/** setYHeadRot */
	public void m_5616_(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	/** setDeltaMovement */
	public void m_20334_(double x, double y, double z) {
		this.deltaX = x;
		this.deltaY = y;
		this.deltaZ = z;
	}

	/** blockPosition */
	public BlockPos m_142538_() {
		return new BlockPos(x, y, z);
	}
}
