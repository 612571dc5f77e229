/*
 * Converts a full energy store into salmon-style spawns for pufferfish. Each update tick checks
 * two things: whether the energy capability reports stored equal to maximum, and whether the
 * m_46753_ check at the block is false. If both hold, it emits particles, tries one spawn point in
 * each of four quadrants around the block, and then drains the energy. A point gets a Pufferfish
 * only when its block is Blocks.f_49990_. Every energy value is read afresh through its own
 * anonymous helper.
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
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class PufferfishspawnerUpdateTickProcedure {
	/**
	 * x, y and z are block corners, so adding 0.5 below centres the particles and spawn points on
	 * the block.
	 */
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
		// Idle particles appear whenever the m_46753_ check is false, full or not, and only on a
		// ServerLevel.
		if ((!(world instanceof Level _lev2 && _lev2.m_46753_(new BlockPos(x, y, z)))) && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				// A lambda cannot assign a local, so an AtomicInteger carries the value out. It
				// stays 0 when there is no block entity or no energy capability.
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
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lev3 && _lev3.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each offset uses a fresh Random. The x and z bounds put one point in each quadrant:
			// (+,+), (+,-), (-,+), (-,-).
			x1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			// Vertical offset has bounds -2 and 2; for y = 64, y1 falls between 62.5 and 66.5.
			y1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			y2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			// The bounds are -3 and -2, given with the smaller one first, for an offset two to
			// three blocks on the negative side.
			z2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			x3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// BlockPos floors the doubles, so x1 = 12.5 tests block 12. Points whose block is not
			// Blocks.f_49990_ are skipped, and spawning needs a ServerLevel.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
				entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
				entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
				entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Pufferfish(EntityType.f_20516_, _level);
				entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The drain follows all four attempts, even if nothing spawned, so each firing charges
			// the full maximum.
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			// a negative receive amount drains the stored energy
			int _amount = 0 - new Object() {
				public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = level.m_7702_(pos);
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
