/*
 * Spawns drowned around a powered spawner block once its energy store is full, then drains the
 * store. Anonymous helpers read the stored and maximum energy through the block entity's Forge
 * energy capability. When the two are equal and m_46753_ is not true at the block, four points are
 * rolled, one in each diagonal quadrant, and a drowned is placed at each point whose block is
 * Blocks.f_50016_. No state survives between calls, because every tick re-reads the capability.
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
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class DrownedspawnerUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The twelve coordinates start at 0 and are set only inside the spawn branch.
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
		// This idle marker emits 5 f_175828_ particles at the block centre whenever m_46753_ is
		// false, whatever the energy level, so it also appears on a spawning tick.
		if (!(world instanceof Level _plevel && _plevel.m_46753_(new BlockPos(x, y, z))) && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		// Both helpers return 0 when there is no block entity or no energy capability, so such a
		// position compares 0 == 0 and passes. With a capacity of 10000, exactly 10000 must be
		// stored.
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
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _plevel1 && _plevel1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level1)
				_level1.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Point 1 uses bounds 2 and 3 on both x and z. Point 2 flips z to -3 and -2, point 3
			// flips x, and point 4 flips both, while y always uses -2 and 2. Example: with the
			// block at (0, 40, 0), z offset -3 and y offset 1 give -2.5 and 41.5, which BlockPos
			// floors to -3 and 41.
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
			// Each point is tested on its own, so one trigger yields zero to four drowned.
			if ((world.m_8055_(new BlockPos(x1, y1, z1))).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Drowned(EntityType.f_20562_, _level);
					// m_5618_, m_5616_ and m_20334_ all receive zeros before m_6518_ runs with
					// MOB_SUMMONED, and m_7967_ adds the mob only after that setup.
					entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// This is the same test and spawn for the point at positive x and negative z.
			if ((world.m_8055_(new BlockPos(x2, y2, z2))).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Drowned(EntityType.f_20562_, _level);
					entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// This is the same test and spawn for the point at negative x and positive z.
			if ((world.m_8055_(new BlockPos(x3, y3, z3))).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Drowned(EntityType.f_20562_, _level);
					entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// This is the same test and spawn for the point at negative x and negative z.
			if ((world.m_8055_(new BlockPos(x4, y4, z4))).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Drowned(EntityType.f_20562_, _level);
					entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// A negative amount drains the stored energy
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			// A third helper reads the capacity again, so the amount is -10000 for a 10000 store,
			// and 0 when no capability exists.
			int _amount = 0 - new Object() {
				public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
					return _retval.get();
				}
			}.getMaxEnergyStored(world, new BlockPos(x, y, z));
			// receiveEnergy is called even when none of the four points accepted a mob.
			if (_ent != null)
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		}
	}
}
