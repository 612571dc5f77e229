/*
 * Runs for one block at x, y, z and, when that block's energy store is full, summons up to four
 * vindicators around it and then empties the store. Anonymous helper objects read the stored and
 * maximum energy through the energy capability, returning 0 when there is no block entity or the
 * capability is absent. The world m_46753_ check at the block gates both the small particle burst
 * and the spawn branch: either runs only when world is not a Level or that check is false. Each of
 * the four spawn points sits in its own horizontal quadrant and must hold a f_50016_ block.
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
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class VindicatorspawnerUpdateTickProcedure {
	/**
	 * Effects and spawn points add 0.5 to each coordinate, which centres them on the block when x,
	 * y, z are integer block coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Four spawn points, three coordinates each; all remain 0 unless the spawn branch runs.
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
		// This burst appears on every call that passes the m_46753_ gate, full store or not.
		if ((!(world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z))))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + (0.5), y + (0.5), z + (0.5), 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The spawn branch needs stored energy to equal capacity exactly, so 4999 of 5000 does
		// nothing. If the block has no block entity or no energy capability, both sides read 0 and
		// the equality holds.
		if ((new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				// The AtomicInteger carries the value out of the ifPresent lambda and keeps 0 when
				// no capability is present.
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
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)))) {
			// Repeats the m_46753_ gate inside the full-store branch.
			if (!((world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z))))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, x + (0.5), y + (0.5), z + (0.5), 25, 1, 1, 1, 1);
				// Each offset calls Mth.m_14072_ with a fresh Random. x and z take bounds 2,3 or
				// -3,-2, giving one point per quadrant (+x+z, +x-z, -x+z, -x-z), while y takes
				// -2,2. For example, z = 4 with a z offset of -3 gives 1.5, which BlockPos floors
				// to block 1.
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
				// The four points are checked separately: a vindicator is created only where the
				// block is f_50016_ and world is a ServerLevel, so one call yields zero to four of
				// them.
				if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Vindicator(EntityType.f_20493_, _level);
						entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// m_6518_ is called with MOB_SUMMONED and null extra data, and only then
						// is the entity passed to world.m_7967_.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Vindicator(EntityType.f_20493_, _level);
						entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Vindicator(EntityType.f_20493_, _level);
						entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Vindicator(EntityType.f_20493_, _level);
						entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// drain the spawner's stored energy after spawning
				{
					BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
					// receiveEnergy with the negated capacity and simulate false empties the
					// store. Since the branch needed stored == capacity, a capacity of 5000 yields
					// -5000. The capacity is fetched again here rather than kept from the earlier
					// test.
					int _amount = 0 - (new Object() {
						public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = level.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
							return _retval.get();
						}
					}.getMaxEnergyStored(world, new BlockPos(x, y, z)));
					// If there is no block entity or no capability, no energy is removed and the
					// next call sees 0 == 0 again.
					if (_blockEntity != null)
						_blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		}
	}
}
