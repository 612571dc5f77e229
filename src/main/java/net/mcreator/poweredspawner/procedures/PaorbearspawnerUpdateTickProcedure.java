/*
 * Runs one update of a powered spawner block at (x, y, z), spawning up to four polar bears around
 * it once its energy buffer is full. Each call first shows a small particle puff when the level
 * check at the block position is false. It then compares stored and maximum energy read through
 * the Forge energy capability. When storage equals capacity and the same check is false, it shows
 * a larger burst, picks one random point in each diagonal quadrant, spawns polar bears where the
 * point qualifies and then passes minus the capacity to receiveEnergy. Nothing is remembered
 * between calls.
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
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class PaorbearspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double Xcoord1 = 0;
		double Ycoord1 = 0;
		double Zcoord1 = 0;
		double Xcoord2 = 0;
		double Ycoord2 = 0;
		double Zcoord2 = 0;
		double Xcoord3 = 0;
		double Ycoord3 = 0;
		double Zcoord3 = 0;
		double Xcoord4 = 0;
		double Ycoord4 = 0;
		double Zcoord4 = 0;
		// This puff is independent of stored energy; when the world is not a Level the check
		// counts as false, and the particles are sent only for a ServerLevel.
		if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The anonymous helpers hold the capability value in an AtomicInteger since a lambda
		// cannot write a local variable. A missing block entity or missing energy capability makes
		// both return 0, and 0 == 0 passes. The same level check must also be false to enter the
		// branch.
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && (!(world instanceof Level _lvl1 ? _lvl1.m_46753_(new BlockPos(x, y, z)) : false))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Fresh Random per offset: X and Z use bounds 2..3 or -3..-2 and Y uses -2..2, so the
			// four points fall toward +X+Z, +X-Z, -X+Z and -X-Z in that order. With z = 4 and a Z
			// offset of -3, Zcoord4 is 1.5.
			Xcoord1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			Ycoord1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Zcoord1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			Xcoord2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			Ycoord2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Zcoord2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			Xcoord3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			Ycoord3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Zcoord3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			Xcoord4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			Ycoord4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Zcoord4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// Each point is tested separately: a polar bear spawns only if the world is a
			// ServerLevel and the block at the floored point (1.5 becomes 1) is Blocks.f_50016_,
			// giving zero to four bears per call.
			if (world.m_8055_(new BlockPos(Xcoord1, Ycoord1, Zcoord1)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					// The bear is placed exactly at the point, facing rotation 0 with no motion;
					// Mob instances receive an extra setup call with MobSpawnType.MOB_SUMMONED
					// before the world adds them.
					Entity entityToSpawn = new PolarBear(EntityType.f_20514_, _level);
					entityToSpawn.m_7678_(Xcoord1, Ycoord1, Zcoord1, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(Xcoord2, Ycoord2, Zcoord2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new PolarBear(EntityType.f_20514_, _level);
					entityToSpawn.m_7678_(Xcoord2, Ycoord2, Zcoord2, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(Xcoord3, Ycoord3, Zcoord3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new PolarBear(EntityType.f_20514_, _level);
					entityToSpawn.m_7678_(Xcoord3, Ycoord3, Zcoord3, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(Xcoord4, Ycoord4, Zcoord4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new PolarBear(EntityType.f_20514_, _level);
					entityToSpawn.m_7678_(Xcoord4, Ycoord4, Zcoord4, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// The drain happens even when no bear spawned: minus the capacity goes to
				// receiveEnergy with simulate false, so a capacity of 5000 sends -5000, and the
				// effect rests on how the block's storage treats that amount.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				int _amount = 0 - (new Object() {
					public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z)));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
