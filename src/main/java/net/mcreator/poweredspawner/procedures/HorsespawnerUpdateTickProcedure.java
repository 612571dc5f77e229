/*
 * Each call reads the Forge energy capability of the block entity at (x, y, z), and when stored
 * energy equals capacity it tries to create up to four Horse entities around that block. A first
 * branch calls m_8767_ with one ParticleTypes constant whenever m_46753_ is false for the position
 * or the world is not a Level. The second branch also needs full energy: it rolls four candidate
 * points and fills each only if m_8055_ there yields Blocks.f_50016_. It then passes the negated
 * capacity to receiveEnergy, whether or not any entity was created. Nothing is kept between calls.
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
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class HorsespawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These twelve locals are reset to 0 on every call, and only the full-energy branch
		// assigns and reads them.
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
		// Only active while the block is not powered by redstone
		if (!(world instanceof Level _lvl_isPow && _lvl_isPow.m_46753_(new BlockPos(x, y, z)))) {
			// Only a ServerLevel gets this call, and other LevelAccessor kinds skip it. The +0.5
			// offsets put the point at the centre of the block cell.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Stored energy and capacity come from two separate lookups. With no block entity, or one
		// without the energy capability, both read 0, so 0 == 0 holds and the branch runs even
		// without any storage behind it.
		if (new Object() {
			public int getEnergyStored(LevelAccessor world, BlockPos pos) {
				// The AtomicInteger is a holder the ifPresent lambda can write into, because the
				// lambda cannot assign a plain local. It stays 0 when nothing is found.
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lvl_isPow1 && _lvl_isPow1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each coordinate is x, y or z plus 0.5 plus the m_14072_ result over a fresh Random.
			// For example, with x = 10 and a result of 2, x1 = 12.5. The bounds (2, 3) and (-3,
			// -2) on x and z are paired in all four combinations across the four points, and every
			// y uses (-2, 2).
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
			// Each point is tested on its own, so a call can create anywhere from zero to four
			// Horses. A point whose block is not Blocks.f_50016_ is skipped without a retry.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					// The entity is positioned at the rolled point with both angle arguments 0,
					// and the next calls also get zeros. For Mob instances, m_6518_ is called with
					// MOB_SUMMONED and two nulls before the entity goes to m_7967_.
					Entity entityToSpawn = new Horse(EntityType.f_20457_, _level);
					entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Horse(EntityType.f_20457_, _level);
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
					Entity entityToSpawn = new Horse(EntityType.f_20457_, _level);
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
					Entity entityToSpawn = new Horse(EntityType.f_20457_, _level);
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
			{
				// The block entity is fetched again and capacity is read a second time. _amount is
				// 0 minus that capacity, so a capacity of 10000 gives -10000, which goes to
				// receiveEnergy with simulate set to false. If the block entity is null, nothing
				// is changed.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				int _amount = (0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z)));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
