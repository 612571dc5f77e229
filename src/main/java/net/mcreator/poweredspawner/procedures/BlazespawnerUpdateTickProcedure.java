/*
 * Given a block position, emits a small particle burst whenever m_46753_ is false there. When the
 * block's Forge energy store reads exactly full under that same condition, it tries to spawn a
 * Blaze at four randomized points around the block, then passes minus the capacity to
 * receiveEnergy. Stored and maximum energy come from throwaway anonymous objects that query
 * CapabilityEnergy on the block entity at (x, y, z). Mobs appear only on a ServerLevel; the energy
 * call is not tied to the world type.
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
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class BlazespawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double spawnX1 = 0;
		double spawnY1 = 0;
		double spawnZ1 = 0;
		double spawnX2 = 0;
		double spawnY2 = 0;
		double spawnZ2 = 0;
		double spawnX3 = 0;
		double spawnY3 = 0;
		double spawnZ3 = 0;
		double spawnX4 = 0;
		double spawnY4 = 0;
		double spawnZ4 = 0;

		// If world is not a Level, the negated test is true, so only the ServerLevel check
		// matters. This burst fires before, and independently of, the energy test below.
		if (!(world instanceof Level _l0 && _l0.m_46753_(new BlockPos(x, y, z))))
			if (world instanceof ServerLevel _level0)
				_level0.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		// Both reads stay at 0 when there is no block entity or no energy capability, so such a
		// position counts as full (0 == 0) and passes this gate.
		if ((new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				// An AtomicInteger serves as a mutable holder because the ifPresent lambda can
				// only capture effectively final locals.
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z))) && !(world instanceof Level _l1 && _l1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level1)
				_level1.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// The signs of the bounds put each point in its own horizontal quadrant: point 1 is
			// (+X,+Z), 2 is (+X,-Z), 3 is (-X,+Z) and 4 is (-X,-Z), each with a Y bound of -2 to
			// 2. Example: at x = 10, a draw of 2 gives spawnX1 = 12.5, which new BlockPos floors
			// to block 12.
			spawnX1 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawnY1 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnZ1 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawnX2 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawnY2 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnZ2 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			spawnX3 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			spawnY3 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnZ3 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawnX4 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			spawnY4 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnZ4 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			// Each point is tested on its own, and a point whose block is not Blocks.f_50016_ is
			// skipped, so one call spawns anywhere from zero to four Blazes.
			if (world.m_8055_(new BlockPos(spawnX1, spawnY1, spawnZ1)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level2) {
					Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level2);
					entityToSpawn.m_7678_(spawnX1, spawnY1, spawnZ1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// m_6518_ gets the MOB_SUMMONED type, world.m_6436_ at the entity's m_142538_,
					// and null for the last two arguments. It runs before m_7967_ so setup
					// finishes before the world receives the entity.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level2, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(spawnX2, spawnY2, spawnZ2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level3) {
					Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level3);
					entityToSpawn.m_7678_(spawnX2, spawnY2, spawnZ2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level3, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(spawnX3, spawnY3, spawnZ3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level4) {
					Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level4);
					entityToSpawn.m_7678_(spawnX3, spawnY3, spawnZ3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level4, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(spawnX4, spawnY4, spawnZ4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level5) {
					Entity entityToSpawn = new Blaze(EntityType.f_20551_, _level5);
					entityToSpawn.m_7678_(spawnX4, spawnY4, spawnZ4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level5, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// This energy step runs whether or not any Blaze spawned, and outside any
				// ServerLevel check.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// The capacity is re-read and negated, and receiveEnergy is called with simulate
				// false. The energy handler at this position decides what a negative amount does
				// to its stored value.
				int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null)
									.ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
