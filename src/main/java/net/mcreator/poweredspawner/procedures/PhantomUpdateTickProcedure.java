/*
 * Emits particle f_175828_ whenever m_46753_ is false for the block at x, y, z or the world is not
 * a Level. Once the block's energy store is full, it also emits particle f_175830_, spawns up to
 * four phantoms around the block, and tries to empty the store. Because the particles and the
 * spawning share one m_46753_ gate, a true result suppresses all visible effects. The block entity
 * at the same position is both the energy source checked and the one drained.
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
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class PhantomUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These coordinates are assigned only inside the full-energy branch, so their zero initial
		// values never reach a BlockPos.
		double spawnLoc_y1 = 0;
		double spawnLoc_z1 = 0;
		double spawnLoc_x1 = 0;
		double spawnLoc_y2 = 0;
		double spawnLoc_x2 = 0;
		double spawnLoc_z2 = 0;
		double spawnLoc_y3 = 0;
		double spawnLoc_z3 = 0;
		double spawnLoc_x3 = 0;
		double spawnLoc_y4 = 0;
		double spawnLoc_z4 = 0;
		double spawnLoc_x4 = 0;
		// This passes when world is not a Level or m_46753_ is false. It sits before the energy
		// comparison, so the small particle burst appears whether or not the store is full.
		if (!(world instanceof Level _lvl0 && _lvl0.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The phantoms spawn only when stored equals maximum energy. Both helpers return 0 when
		// the block entity or its capability is absent, so a block without storage compares 0 == 0
		// and spawns anyway. AtomicInteger carries the value out of each lambda.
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
		}.getMaxEnergyStored(world, new BlockPos(x, y, z))) {
			if (!(world instanceof Level _lvl7 && _lvl7.m_46753_(new BlockPos(x, y, z)))) {
				{
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
				}
				// Each x and z offset uses bounds of a single sign, so points 1 to 4 land on the
				// (+x,+z), (+x,-z), (-x,+z) and (-x,-z) sides. The vertical offset spans -2 to 2.
				// For z = 4 and an offset of -3, spawnLoc_z2 is 1.5.
				spawnLoc_x1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				spawnLoc_y1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				spawnLoc_z1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				spawnLoc_x2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				spawnLoc_y2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				spawnLoc_z2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				spawnLoc_x3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				spawnLoc_y3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				spawnLoc_z3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				spawnLoc_x4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				spawnLoc_y4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				spawnLoc_z4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				// Each point is checked on its own against Blocks.f_50016_, so any mix of the four
				// phantoms may appear in one call.
				if (world.m_8055_(new BlockPos(spawnLoc_x1, spawnLoc_y1, spawnLoc_z1)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = new Phantom(EntityType.f_20509_, _serverLevel);
						// The location is set first so that m_142538_, and therefore the m_6436_
						// value passed to m_6518_, refer to the spawn point.
						entityToSpawn.m_7678_(spawnLoc_x1, spawnLoc_y1, spawnLoc_z1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// m_6518_ is called with MOB_SUMMONED before m_7967_ adds the phantom to
						// the world.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(spawnLoc_x2, spawnLoc_y2, spawnLoc_z2)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = new Phantom(EntityType.f_20509_, _serverLevel);
						entityToSpawn.m_7678_(spawnLoc_x2, spawnLoc_y2, spawnLoc_z2, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(spawnLoc_x3, spawnLoc_y3, spawnLoc_z3)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = new Phantom(EntityType.f_20509_, _serverLevel);
						entityToSpawn.m_7678_(spawnLoc_x3, spawnLoc_y3, spawnLoc_z3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos(spawnLoc_x4, spawnLoc_y4, spawnLoc_z4)).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = new Phantom(EntityType.f_20509_, _serverLevel);
						entityToSpawn.m_7678_(spawnLoc_x4, spawnLoc_y4, spawnLoc_z4, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				{
					// drain the stored energy by receiving a negative amount equal to the capacity
					BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
					// This is negated capacity rather than current storage. Both are equal when
					// this branch runs, so a full store of 500 gives -500. It is built before the
					// lambda so the capture is effectively final.
					int _amount = 0 - new Object() {
						public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
							AtomicInteger _retval = new AtomicInteger(0);
							BlockEntity _ent = level.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
							return _retval.get();
						}
					}.getMaxEnergyStored(world, new BlockPos(x, y, z));
					// A missing block entity skips the drain entirely.
					if (_ent != null) {
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
					}
				}
			}
		}
	}
}
