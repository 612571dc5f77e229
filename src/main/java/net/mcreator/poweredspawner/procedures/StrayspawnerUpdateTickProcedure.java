/*
 * Runs one tick of a block at x, y, z that spends a full Forge energy buffer on spawning strays
 * nearby. A small particle burst comes first whenever the m_46753_ check at the position is not
 * true. Spawning then needs two conditions: the capability must report stored energy equal to
 * capacity, and the same check must still not be true. When both hold, four points are drawn at
 * random, one for each sign pairing of the x and z offsets. A Stray is spawned at each point whose
 * block is Blocks.f_50016_, and the negated capacity is then handed to receiveEnergy. No state
 * survives between calls.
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
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class StrayspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Coordinates of the four spawn points. They keep their zero start values unless the
		// full-energy branch runs.
		double x4 = 0;
		double y4 = 0;
		double z4 = 0;
		double y1 = 0;
		double x1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		// This burst does not depend on energy, so with a full buffer it is sent alongside the
		// 25-count burst below.
		if (!(world instanceof Level _lvl11 && _lvl11.m_46753_(new BlockPos(x, y, z))) && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		// Both helpers return 0 when there is no block entity at the floored position or it lacks
		// the energy capability. In that case 0 equals 0 and the energy test passes.
		if (new Object() {
			public int getEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> _retval.set(_cap.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> _retval.set(_cap.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lvl29 && _lvl29.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level6)
				_level6.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// The block centre plus an offset from Mth.m_14072_ with a new Random per call. The x
			// and z bounds are 2 and 3 or -3 and -2; y uses -2 and 2. For a block at x = 4, z =
			// -8, if point 4's calls return -2 and -3, then x4 = 2.5 and z4 = -10.5.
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
			// BlockPos floors the point, so -10.5 becomes -11. A Stray is added only where that
			// block is Blocks.f_50016_, and only on a ServerLevel. Between zero and four strays
			// appear per call.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Stray(EntityType.f_20481_, _level);
					entityToSpawn.m_7678_(x1, y1, z1, 0F, 0F);
					entityToSpawn.m_5618_(0F);
					entityToSpawn.m_5616_(0F);
					entityToSpawn.m_20334_(0.0, 0.0, 0.0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						// Setup through m_6518_ uses the MOB_SUMMONED reason and the world's
						// m_6436_ at the entity's m_142538_ position, and it runs before m_7967_.
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Stray(EntityType.f_20481_, _level);
					entityToSpawn.m_7678_(x2, y2, z2, 0F, 0F);
					entityToSpawn.m_5618_(0F);
					entityToSpawn.m_5616_(0F);
					entityToSpawn.m_20334_(0.0, 0.0, 0.0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Stray(EntityType.f_20481_, _level);
					entityToSpawn.m_7678_(x3, y3, z3, 0F, 0F);
					entityToSpawn.m_5618_(0F);
					entityToSpawn.m_5616_(0F);
					entityToSpawn.m_20334_(0.0, 0.0, 0.0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Stray(EntityType.f_20481_, _level);
					entityToSpawn.m_7678_(x4, y4, z4, 0F, 0F);
					entityToSpawn.m_5618_(0F);
					entityToSpawn.m_5616_(0F);
					entityToSpawn.m_20334_(0.0, 0.0, 0.0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// Zero minus a fresh capacity read; a capacity of 5000 yields -5000.
				final int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> _retval.set(_cap.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> _cap.receiveEnergy(_amount, false));
			}
		}
	}
}
