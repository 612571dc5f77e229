/*
 * Runs on a spawner block's update. When the block's energy store reads full and the level's
 * signal check at its position is false, it spawns up to four Cod entities at random points around
 * the block, then pushes a negative amount into the block's energy capability. The energy reads
 * and the drain all go through the block entity at (x, y, z) using CapabilityEnergy.ENERGY. A
 * spawn point is used only if its block is Blocks.f_49990_. Nothing is kept between calls.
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
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class CodspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The twelve coordinates hold one point per diagonal corner around the block, and they are
		// overwritten inside the spawn branch before any use.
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
		// idle particles while the block has no redstone signal
		if (!(world instanceof Level _lvl0 && _lvl0.m_46753_(new BlockPos(x, y, z)))) {
			// Particles are sent only on a ServerLevel, so on any other LevelAccessor this step
			// does nothing.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The branch fires only when stored energy equals capacity. Each helper starts at 0 and
		// keeps it when there is no block entity or no energy capability, so in that case 0 == 0
		// and the branch still runs if the signal check is false. The AtomicInteger exists because
		// a lambda cannot assign an ordinary local.
		if (new Object() {
			public int getEnergyStored(LevelAccessor world, BlockPos pos) {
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
		}.getMaxEnergyStored(world, new BlockPos(x, y, z))
				&& !(world instanceof Level _lvl3 && _lvl3.m_46753_(new BlockPos(x, y, z)))) {
			// This larger burst is sent on the same ticks as the idle particles above, since both
			// depend on the same false signal check.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each point takes x and z offsets from the bounds 2..3 or -3..-2 and a y offset from
			// -2..2, which puts the four points in the +x+z, +x-z, -x+z and -x-z quadrants. For
			// example, x = 10 with offset 2 gives 12.5, which BlockPos floors to block 12.
			spawnX1 = x + 0.5 + (Mth.m_14072_(new Random(), 2, 3));
			spawnY1 = y + 0.5 + (Mth.m_14072_(new Random(), -2, 2));
			spawnZ1 = z + 0.5 + (Mth.m_14072_(new Random(), 2, 3));
			spawnX2 = x + 0.5 + (Mth.m_14072_(new Random(), 2, 3));
			spawnY2 = y + 0.5 + (Mth.m_14072_(new Random(), -2, 2));
			spawnZ2 = z + 0.5 + (Mth.m_14072_(new Random(), -3, -2));
			spawnX3 = x + 0.5 + (Mth.m_14072_(new Random(), -3, -2));
			spawnY3 = y + 0.5 + (Mth.m_14072_(new Random(), -2, 2));
			spawnZ3 = z + 0.5 + (Mth.m_14072_(new Random(), 2, 3));
			spawnX4 = x + 0.5 + (Mth.m_14072_(new Random(), -3, -2));
			spawnY4 = y + 0.5 + (Mth.m_14072_(new Random(), -2, 2));
			spawnZ4 = z + 0.5 + (Mth.m_14072_(new Random(), -3, -2));
			// The four checks are independent, so one call spawns anywhere from zero to four
			// entities.
			if ((world.m_8055_(new BlockPos(spawnX1, spawnY1, spawnZ1))).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cod(EntityType.f_20556_, _level);
					// The entity is placed at the unfloored double coordinates, and the following
					// calls pass zeros for its other values.
					entityToSpawn.m_7678_(spawnX1, spawnY1, spawnZ1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// Mob instances get m_6518_ with MOB_SUMMONED and null extra data, using
					// m_6436_ at the entity's block position, before m_7967_ adds the entity.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if ((world.m_8055_(new BlockPos(spawnX2, spawnY2, spawnZ2))).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cod(EntityType.f_20556_, _level);
					entityToSpawn.m_7678_(spawnX2, spawnY2, spawnZ2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if ((world.m_8055_(new BlockPos(spawnX3, spawnY3, spawnZ3))).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cod(EntityType.f_20556_, _level);
					entityToSpawn.m_7678_(spawnX3, spawnY3, spawnZ3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if ((world.m_8055_(new BlockPos(spawnX4, spawnY4, spawnZ4))).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cod(EntityType.f_20556_, _level);
					entityToSpawn.m_7678_(spawnX4, spawnY4, spawnZ4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// drain the stored energy by receiving a negative amount
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			// The amount is minus the capacity, so a capacity of 10000 gives -10000. It is held in
			// its own local because the lambda below can capture only an effectively final value.
			int _amount = 0 - (new Object() {
				public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
					return _retval.get();
				}
			}.getMaxEnergyStored(world, new BlockPos(x, y, z)));
			// Passing false applies the change instead of simulating it, and with no block entity
			// the drain is skipped.
			if (_ent != null)
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		}
	}
}
