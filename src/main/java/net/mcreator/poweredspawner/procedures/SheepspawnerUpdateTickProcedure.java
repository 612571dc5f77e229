/*
 * Runs one update for an energy-storing block at (x, y, z). It reads the stored and maximum energy
 * from the block entity's Forge energy capability. When the two are equal and the m_46753_ check
 * on the position is false, it tries to spawn a sheep at each of four random points around the
 * block. Each point is tested and spawned on its own, so one call adds zero to four sheep.
 * Afterwards it calls receiveEnergy with the negated capacity, however many sheep appeared. No
 * state is kept between calls; every value is read again from the world.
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
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class SheepspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double x1 = 0;
		double x3 = 0;
		double y1 = 0;
		double z1 = 0;
		double z3 = 0;
		double z4 = 0;
		double x4 = 0;
		double x2 = 0;
		double y3 = 0;
		double y2 = 0;
		double z2 = 0;
		double y4 = 0;
		// The small particle burst runs on every call where the check is false, whatever the
		// energy level. A world that is not a Level enters the branch but sends nothing, since
		// only a ServerLevel emits particles.
		if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// AtomicInteger serves only as a holder the lambda can write to. With no block entity or
		// no energy capability it stays 0.
		AtomicInteger _energy = new AtomicInteger(0);
		BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
		if (_ent != null)
			_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
				_energy.set(capability.getEnergyStored());
			});
		AtomicInteger _maxEnergy = new AtomicInteger(0);
		BlockEntity _entmax = world.m_7702_(new BlockPos(x, y, z));
		if (_entmax != null)
			_entmax.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
				_maxEnergy.set(capability.getMaxEnergyStored());
			});
		// If nothing was found, both reads stay 0, so this test holds then too. A storage that is
		// partly filled, such as 9999 of 10000, skips spawning completely.
		if (_energy.get() == _maxEnergy.get()) {
			if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
				// Each point adds a random offset to the block centre, using a new Random for
				// every offset. The bounds pair 2,3 with -3,-2 so the four points fall on the four
				// x/z diagonals, while y uses -2,2 for all of them. For x = 10 and an offset of 2,
				// x1 is 12.5.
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
				// Only the one block containing the point is compared to Blocks.f_50016_. BlockPos
				// floors the doubles, so y1 = 62.5 tests block y 62. A failed test skips this
				// sheep but not the others.
				if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Sheep(EntityType.f_20520_, level);
						entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// Only a Mob gets m_6518_, with MOB_SUMMONED and the m_6436_ value at its
						// own position. m_7967_ adds the entity in either case.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Sheep(EntityType.f_20520_, level);
						entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Sheep(EntityType.f_20520_, level);
						entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// The fourth point, on the negative x and z side, is tested even if earlier sheep
				// spawned.
				if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Sheep(EntityType.f_20520_, level);
						entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// drain the stored energy after spawning
				BlockEntity _entdrain = world.m_7702_(new BlockPos(x, y, z));
				// Capacity is read again at the same position instead of reusing _maxEnergy.
				AtomicInteger _maxGet = new AtomicInteger(0);
				BlockEntity _entmaxGet = world.m_7702_(new BlockPos(x, y, z));
				if (_entmaxGet != null)
					_entmaxGet.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
						_maxGet.set(capability.getMaxEnergyStored());
					});
				// For a capacity of 10000, _RF is -10000, and with false as the second argument
				// the call is applied, not simulated. With no capability found, _RF is 0.
				int _RF = 0 - _maxGet.get();
				if (_entdrain != null)
					_entdrain.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
						capability.receiveEnergy(_RF, false);
					});
			}
		}
	}
}
