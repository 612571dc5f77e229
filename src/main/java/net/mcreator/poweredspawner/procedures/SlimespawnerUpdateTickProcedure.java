/*
 * Runs one update for a powered slime spawner at (x, y, z). A small particle burst appears
 * whenever the block's m_46753_ check is false. When the Forge energy storage is also at capacity,
 * the code rolls four points around the block, spawns a slime at each point whose block matches
 * Blocks.f_50016_, and then drains the storage. Energy reads go through single-use anonymous
 * helpers that default to 0, and the drain always follows the spawn attempts, even when none
 * succeed.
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
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class SlimespawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Coordinates for the four spawn candidates, filled in only inside the spawn branch.
		double spawnx1 = 0;
		double spawny1 = 0;
		double spawnz1 = 0;
		double spawnx2 = 0;
		double spawny2 = 0;
		double spawnz2 = 0;
		double spawnx3 = 0;
		double spawny3 = 0;
		double spawnz3 = 0;
		double spawnx4 = 0;
		double spawny4 = 0;
		double spawnz4 = 0;
		// This idle effect ignores energy and depends only on the m_46753_ check being false; a
		// non-Level world counts as false, and the effect is shown only for a ServerLevel.
		if ((!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false))
				&& world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		// Stored energy must equal the maximum. Each helper captures its result through an
		// AtomicInteger for the lambda and returns 0 without a block entity or ENERGY capability.
		// A block with no storage therefore compares 0 with 0 and qualifies.
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == (new Object() {
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)))
				&& (!(world instanceof Level _lvl0 ? _lvl0.m_46753_(new BlockPos(x, y, z)) : false))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Every offset starts from the block centre. x and z use bounds 2,3 or -3,-2, with a
			// different sign pair for each of the four points, and y uses -2,2. Example: z = -4
			// with a z roll of -3 gives spawnz2 = -6.5, which floors to block -7.
			spawnx1 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawny1 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnz1 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawnx2 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawny2 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnz2 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			spawnx3 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			spawny3 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnz3 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			spawnx4 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			spawny4 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			spawnz4 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			// Only a point whose floored block matches Blocks.f_50016_ gets a slime; the others
			// are skipped, so zero to four slimes result.
			if (world.m_8055_(new BlockPos(spawnx1, spawny1, spawnz1)).m_60734_() == Blocks.f_50016_) {
				// A non-server world skips the spawn but not the drain below.
				if (world instanceof ServerLevel _level) {
					// The slime gets the rolled position, zero rotation and zero motion. As a Mob
					// it always goes through m_6518_ with MOB_SUMMONED and the m_6436_ value at
					// its block before world.m_7967_ adds it.
					Entity entityToSpawn = new Slime(EntityType.f_20526_, _level);
					entityToSpawn.m_7678_(spawnx1, spawny1, spawnz1, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// The remaining points run the same steps independently of earlier results.
			if (world.m_8055_(new BlockPos(spawnx2, spawny2, spawnz2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Slime(EntityType.f_20526_, _level);
					entityToSpawn.m_7678_(spawnx2, spawny2, spawnz2, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(spawnx3, spawny3, spawnz3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Slime(EntityType.f_20526_, _level);
					entityToSpawn.m_7678_(spawnx3, spawny3, spawnz3, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(spawnx4, spawny4, spawnz4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Slime(EntityType.f_20526_, _level);
					entityToSpawn.m_7678_(spawnx4, spawny4, spawnz4, 0.0F, 0.0F);
					entityToSpawn.m_5618_(0.0F);
					entityToSpawn.m_5616_(0.0F);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// The drain uses the block entity fetched here plus a fresh capacity read. A capacity
			// of 5000 gives _amount = -5000, and a null entity skips the drain.
			BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
			// a negative receive drains the stored energy by the full capacity
			int _amount = 0 - (new Object() {
				public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = level.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
					return _retval.get();
				}
			}.getMaxEnergyStored(world, new BlockPos(x, y, z)));
			// false for simulate commits the receive.
			if (_blockEntity != null)
				_blockEntity.getCapability(CapabilityEnergy.ENERGY, null)
						.ifPresent(capability -> capability.receiveEnergy(_amount, false));
		}
	}
}
