/*
 * Runs one update for an energy-storing block at (x, y, z) and spawns shulkers instead of sheep.
 * It reads stored and maximum energy through the Forge energy capability. Only when both match and
 * the m_46753_ check on the position is false does it try four random points around the block. It
 * spawns a shulker at each point whose block passes the test, so one call yields zero to four. It
 * then passes the negated capacity to receiveEnergy, whatever the spawn count. Nothing is carried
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
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class ShulkerspawnerUpdateTickProcedure {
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
		// This runs before any energy check, so the small burst appears whenever the check is
		// false. A non-Level world enters the branch, but only a ServerLevel actually sends
		// particles.
		if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The AtomicInteger lets the lambda record a value. It keeps 0 when the block entity or
		// its capability is absent.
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
		// Missing storage leaves both values at 0, which also satisfies this equality. Any storage
		// short of full, like 4999 of 5000, ends the call here.
		if (_energy.get() == _maxEnergy.get()) {
			if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
				// Offsets are drawn from a fresh Random each time. x and z pair 2,3 against -3,-2,
				// placing one point in each diagonal quadrant, and y uses -2,2. With z = 5 and an
				// offset of -3, z2 would be 2.5.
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
				// BlockPos floors each double before the single-block test against
				// Blocks.f_50016_, so x1 = 12.5 checks block x 12. A point that fails only skips
				// its own shulker.
				if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Shulker(EntityType.f_20521_, level);
						entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// m_6518_ runs only for a Mob, with MOB_SUMMONED and the m_6436_ value at
						// the entity's position. m_7967_ then adds the entity regardless.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Shulker(EntityType.f_20521_, level);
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
						Entity entityToSpawn = new Shulker(EntityType.f_20521_, level);
						entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel level) {
						Entity entityToSpawn = new Shulker(EntityType.f_20521_, level);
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
				// The capacity is fetched once more from the same position rather than reusing
				// _maxEnergy.
				AtomicInteger _maxGet = new AtomicInteger(0);
				BlockEntity _entmaxGet = world.m_7702_(new BlockPos(x, y, z));
				if (_entmaxGet != null)
					_entmaxGet.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
						_maxGet.set(capability.getMaxEnergyStored());
					});
				// A capacity of 5000 gives _RF = -5000, applied for real because the simulate
				// argument is false. If no capability exists, _RF is 0.
				int _RF = 0 - _maxGet.get();
				if (_entdrain != null)
					_entdrain.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
						capability.receiveEnergy(_RF, false);
					});
			}
		}
	}
}
