/*
 * Runs one update tick of an iron golem spawner at (x, y, z), driven by the block entity's Forge
 * energy capability. Each tick the position is unpowered, it emits idle particles. If stored
 * energy equals capacity and the position is unpowered, it emits a burst and tries to place a
 * golem at each of four random spots around the block. It then tells the storage to receive the
 * negated capacity. Between ticks, only the energy held by the block entity carries over.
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
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class IrongolemspawnerUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Four candidate spawn points, one per diagonal quadrant; they keep their zero defaults
		// unless the full-energy branch runs.
		double x1 = 0;
		double z1 = 0;
		double x2 = 0;
		double z2 = 0;
		double x3 = 0;
		double z3 = 0;
		double x4 = 0;
		double z4 = 0;
		double y1 = 0;
		double y2 = 0;
		double y3 = 0;
		double y4 = 0;
		// idle particles while the block is not powered by redstone
		if (!(world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z)))) {
			// This branch ignores energy, so an unpowered block shows these particles while it is
			// still charging.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// spawn only when the energy buffer is full and the block is not powered
		if (new Object() {
			// The lambda cannot assign a local, so the amount leaves it through an AtomicInteger;
			// with no block entity or capability the result stays 0.
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			// Capacity is read the same way and is also 0 when absent, so a position without the
			// capability reads 0 == 0 and passes the full-energy test.
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z))) {
			// Power is checked again here, so a full but powered block keeps its energy and waits.
			if (!((world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z))))) {
				{
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
				}
				// The block centre plus an offset from a fresh Random within the bounds; e.g. x =
				// 10 and a draw of 2 give x1 = 12.5, which BlockPos floors to block 12.
				x1 = (x + 0.5 + Mth.m_14072_(new Random(), 2, 3));
				y1 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
				z1 = (z + 0.5 + Mth.m_14072_(new Random(), 2, 3));
				// The sign of the x and z bounds sets the quadrant: spot 1 (+,+), spot 2 (+,-),
				// spot 3 (-,+), spot 4 (-,-); y always uses -2 and 2.
				x2 = (x + 0.5 + Mth.m_14072_(new Random(), 2, 3));
				y2 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
				z2 = (z + 0.5 + Mth.m_14072_(new Random(), -3, -2));
				x3 = (x + 0.5 + Mth.m_14072_(new Random(), -3, -2));
				y3 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
				z3 = (z + 0.5 + Mth.m_14072_(new Random(), 2, 3));
				x4 = (x + 0.5 + Mth.m_14072_(new Random(), -3, -2));
				y4 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
				z4 = (z + 0.5 + Mth.m_14072_(new Random(), -3, -2));
				// Each spot is tested on its own against Blocks.f_50016_, so one tick can place
				// zero to four golems.
				if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new IronGolem(EntityType.f_20460_, _level);
						entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn) {
							// The mob is set up as MOB_SUMMONED, using a value that world returns
							// for its block position, before it is handed to world.
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						}
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new IronGolem(EntityType.f_20460_, _level);
						entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn) {
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						}
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new IronGolem(EntityType.f_20460_, _level);
						entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn) {
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						}
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new IronGolem(EntityType.f_20460_, _level);
						entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn) {
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						}
						world.m_7967_(entityToSpawn);
					}
				}
				// drain the whole buffer by receiving a negative amount
				{
					BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
					// Capacity is read afresh and negated, e.g. 10000 gives -10000; this runs even
					// when no golem was placed.
					int _amount = 0 - new Object() {
						public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = level.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
							return _retval.get();
						}
					}.getMaxEnergyStored(world, new BlockPos(x, y, z));
					// If there is no block entity, nothing happens; receiveEnergy runs with
					// simulate false, so the change is applied rather than only tested.
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		}
	}
}
