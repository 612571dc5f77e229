/*
 * Runs on each update of a powered spawner block that produces Hoglins. Whenever no redstone
 * signal reaches the block, it emits a small particle puff. If, in addition, the energy buffer is
 * exactly full, it shows a larger burst and makes up to four Hoglin spawn attempts at random
 * points, one per horizontal quadrant. It finally hands the negated capacity to the block's energy
 * capability. All energy reads and the final write go through the block entity at (x, y, z), and
 * the reads finish before any spawning.
 */
package net.mcreator.poweredspawner.procedures;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class HoglinspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		double x4 = 0;
		double y4 = 0;
		double z4 = 0;
		// The puff needs only the absence of a signal; a LevelAccessor that is not a Level is
		// treated as unpowered.
		if (!(world instanceof Level _lvl_isPow && _lvl_isPow.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Stored and maximum energy must match. With no block entity or no energy capability, both
		// helpers return 0, so the comparison is 0 == 0 and the spawn branch still runs.
		if (new Object() {
			public int getEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lvl_isPow1 && _lvl_isPow1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Offsets come from inclusive integer ranges: ±2..3 horizontally, chosen so each point
			// falls in its own quadrant, and -2..2 vertically. For example, with z = -5, z4 is
			// -7.5 or -6.5, which BlockPos floors to block -8 or -7.
			x1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			y1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			y2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			x3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// An attempt goes ahead only when the floored point holds air. Otherwise it is dropped
			// for this update, without affecting the other three attempts.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					// The Hoglin starts with zero yaw and velocity and is finalized as a summoned
					// mob at the local difficulty before being added to the world.
					Entity entityToSpawn = new Hoglin(EntityType.f_20456_, _level);
					entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			// Second attempt: the +x, -z quadrant.
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Hoglin(EntityType.f_20456_, _level);
					entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			// Third attempt: the -x, +z quadrant.
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Hoglin(EntityType.f_20456_, _level);
					entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			// Fourth attempt: the -x, -z quadrant.
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Hoglin(EntityType.f_20456_, _level);
					entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// Reached once per full-buffer update, even if every spawn point was blocked. The
				// amount is the capacity negated, for example -5000 for a capacity of 5000.
				// Passing simulate as false makes receiveEnergy apply it.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
