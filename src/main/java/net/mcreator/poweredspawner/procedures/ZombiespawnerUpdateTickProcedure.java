/*
 * Runs one update of a powered spawner block at x, y, z. On a server level, while the position
 * test on the block is false, it emits a small particle puff on every call. If the block's energy
 * storage also reads full, it emits a larger burst and tries to place up to four mobs around the
 * block. It then passes the negated capacity to the storage's receiveEnergy. Each spot has its own
 * random offset and its own 1-to-100 roll that chooses between a zombie villager and a zombie.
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
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class ZombiespawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Entity entityToSpawn = null;
		// The small puff depends only on the position test, not on the energy level, so it also
		// appears while the storage is still filling.
		if (!(world instanceof Level _lvl0 && _lvl0.m_46753_(new BlockPos(x, y, z))) && world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Spawn only when the energy buffer is full and the block is not redstone powered
		if (new Object() {
			// Reads stored energy through the block entity's energy capability, queried with a
			// null side. The AtomicInteger lets the lambda hand back the value, which stays 0 when
			// there is no block entity or no capability.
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
				&& !(world instanceof Level _lvl1 && _lvl1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			}
			// Each offset is drawn between the given bounds and added to the block centre. The
			// four spots fall in different horizontal quadrants: +x+z, +x-z, -x+z and -x-z.
			// BlockPos floors the doubles, so x = 10 with an offset of 2 gives 12.5, which is
			// column 12.
			double spawnX1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			double spawnY1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			double spawnZ1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			double spawnX2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			double spawnY2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			double spawnZ2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			double spawnX3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			double spawnY3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			double spawnZ3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			double spawnX4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			double spawnY4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			double spawnZ4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// A roll of 100 spawns a zombie villager instead of a zombie
			double roll1 = Mth.m_14072_(new Random(), 1, 100);
			// All four rolls are drawn before any spot is checked, so a roll is used up even when
			// its spot is blocked, and several villagers can appear in one call.
			double roll2 = Mth.m_14072_(new Random(), 1, 100);
			double roll3 = Mth.m_14072_(new Random(), 1, 100);
			double roll4 = Mth.m_14072_(new Random(), 1, 100);
			// A spot is filled only if its block is Blocks.f_50016_. A blocked spot is skipped
			// without a retry, so one call places between zero and four mobs.
			if (world.m_8055_(new BlockPos(spawnX1, spawnY1, spawnZ1)).m_60734_() == Blocks.f_50016_) {
				if (roll1 == 100.0) {
					// Creating the mob needs a ServerLevel; on other accessors nothing spawns, but
					// the energy drain below still runs.
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new ZombieVillager(EntityType.f_20530_, _level);
						// Sets zero rotation, zero body and head yaw, and zero motion before the
						// mob is finalized.
						entityToSpawn.m_7678_(spawnX1, spawnY1, spawnZ1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// Finalizes the mob as MOB_SUMMONED, using the value the world reports for
						// its block position and no group data or tag, then adds it to the world.
						// entityToSpawn is overwritten at each spot.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(spawnX1, spawnY1, spawnZ1, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
			// Same steps as the first spot, using the +x, -z offsets and roll2.
			if (world.m_8055_(new BlockPos(spawnX2, spawnY2, spawnZ2)).m_60734_() == Blocks.f_50016_) {
				if (roll2 == 100.0) {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new ZombieVillager(EntityType.f_20530_, _level);
						entityToSpawn.m_7678_(spawnX2, spawnY2, spawnZ2, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(spawnX2, spawnY2, spawnZ2, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
			// Third spot, on the -x, +z side, using roll3.
			if (world.m_8055_(new BlockPos(spawnX3, spawnY3, spawnZ3)).m_60734_() == Blocks.f_50016_) {
				if (roll3 == 100.0) {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new ZombieVillager(EntityType.f_20530_, _level);
						entityToSpawn.m_7678_(spawnX3, spawnY3, spawnZ3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(spawnX3, spawnY3, spawnZ3, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
			// Last spot, on the -x, -z side, using roll4.
			if (world.m_8055_(new BlockPos(spawnX4, spawnY4, spawnZ4)).m_60734_() == Blocks.f_50016_) {
				if (roll4 == 100.0) {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new ZombieVillager(EntityType.f_20530_, _level);
						entityToSpawn.m_7678_(spawnX4, spawnY4, spawnZ4, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					if (world instanceof ServerLevel _level) {
						entityToSpawn = new Zombie(EntityType.f_20501_, _level);
						entityToSpawn.m_7678_(spawnX4, spawnY4, spawnZ4, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
			// Drain the buffer by passing the negated capacity to receiveEnergy
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			// Capacity is read again from a fresh lookup; a capacity of 10000 gives an amount of
			// -10000, and a missing capability gives 0.
			int _amount = 0 - new Object() {
				public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
					return _retval.get();
				}
			}.getMaxEnergyStored(world, new BlockPos(x, y, z));
			if (_ent != null)
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
		}
	}
}
