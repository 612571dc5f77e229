/*
 * Turns a full energy store into salmon. Each update tick checks that stored energy equals the
 * capability's maximum and that the m_46753_ check at the block is false. It then emits particles,
 * tests four spawn points (one per quadrant around the block), and drains the energy. A Salmon is
 * added only at points whose block is Blocks.f_49990_.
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
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class SalmonspawnerUpdateTickProcedure {
	/**
	 * Coordinates are block corners; every effect goes through world and nothing is returned.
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
		// Small particles show whenever the m_46753_ check is false, even while the store is not
		// full, and only on a ServerLevel.
		if ((!(world instanceof Level _lev2 && _lev2.m_46753_(new BlockPos(x, y, z)))) && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				// An AtomicInteger is needed because the ifPresent lambda cannot write to a local.
				// Without a block entity or capability, the result is 0.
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
			// Separate Random objects feed each offset. The x and z bounds place the four points
			// at (+,+), (+,-), (-,+) and (-,-) relative to the block centre.
			x1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			// Height bounds are -2 and 2. For y = 70, y1 ranges over 68.5 to 72.5.
			y1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			y2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			// These bounds are written with the smaller value first (-3, -2), to give a negative
			// offset of two to three.
			z2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			x3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// The block test uses the floored BlockPos, so z1 = 7.5 reads block 7. A failed test
			// or a non-server level skips only this point.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Salmon(EntityType.f_20519_, _level);
				// Position is set with zero yaw and pitch before the other zeroing calls.
				entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Salmon(EntityType.f_20519_, _level);
				entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Salmon(EntityType.f_20519_, _level);
				entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_49990_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Salmon(EntityType.f_20519_, _level);
				entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The drain happens after the spawn attempts, whatever spawned, so the store must
			// refill to its maximum before the next firing.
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
			// No block entity or no energy capability means nothing is drained.
			if (_ent != null)
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		}
	}
}
