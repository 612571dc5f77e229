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
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Tick handler for the husk spawner. It keeps the same rules as the horse spawner: a full energy
 * buffer and no redstone power lead to up to four husk spawn attempts, then its negated capacity
 * goes to the energy capability.
 */
public class HuskspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double coor1 = 0;
		double coor2 = 0;
		double coor3 = 0;
		double coor4 = 0;
		double coor5 = 0;
		double coor6 = 0;
		double coor7 = 0;
		double coor8 = 0;
		double coor9 = 0;
		double coor10 = 0;
		double coor11 = 0;
		double coor12 = 0;
		// Only active while the block is not powered by redstone
		if (!(world instanceof Level _lvl_isPow && _lvl_isPow.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The check needs stored energy to equal capacity exactly. A missing block entity or
		// energy capability makes both values 0, which also counts as equal.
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
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lvl_isPow1 && _lvl_isPow1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each candidate's x and z offsets are chosen so the four positions fall in separate
			// quadrants around the block centre, each with its own vertical offset from -2 to 2.
			coor1 = x + 0.5 + (double) Mth.m_14072_(new Random(), 2, 3);
			coor2 = y + 0.5 + (double) Mth.m_14072_(new Random(), -2, 2);
			coor3 = z + 0.5 + (double) Mth.m_14072_(new Random(), 2, 3);
			coor4 = x + 0.5 + (double) Mth.m_14072_(new Random(), 2, 3);
			coor5 = y + 0.5 + (double) Mth.m_14072_(new Random(), -2, 2);
			coor6 = z + 0.5 + (double) Mth.m_14072_(new Random(), -3, -2);
			coor7 = x + 0.5 + (double) Mth.m_14072_(new Random(), -3, -2);
			coor8 = y + 0.5 + (double) Mth.m_14072_(new Random(), -2, 2);
			coor9 = z + 0.5 + (double) Mth.m_14072_(new Random(), 2, 3);
			coor10 = x + 0.5 + (double) Mth.m_14072_(new Random(), -3, -2);
			coor11 = y + 0.5 + (double) Mth.m_14072_(new Random(), -2, 2);
			coor12 = z + 0.5 + (double) Mth.m_14072_(new Random(), -3, -2);
			// Only a candidate whose block matches the expected one gets a husk. The four checks
			// are independent, so between zero and four husks may appear.
			if (world.m_8055_(new BlockPos(coor1, coor2, coor3)).m_60734_() == Blocks.f_50016_) {
				// Spawning happens only on the server level. Other accessors evaluate the
				// positions and skip creation.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Husk(EntityType.f_20458_, _level);
					entityToSpawn.m_7678_(coor1, coor2, coor3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						// Spawn setup for local difficulty runs before the entity is added to the
						// world.
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(coor4, coor5, coor6)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Husk(EntityType.f_20458_, _level);
					entityToSpawn.m_7678_(coor4, coor5, coor6, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(coor7, coor8, coor9)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Husk(EntityType.f_20458_, _level);
					entityToSpawn.m_7678_(coor7, coor8, coor9, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn) {
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(coor10, coor11, coor12)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Husk(EntityType.f_20458_, _level);
					entityToSpawn.m_7678_(coor10, coor11, coor12, 0, 0);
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
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// The negated capacity is passed on. For a capacity of 5000 the call receives
				// -5000.
				int _amount = (0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z)));
				// This step runs whether or not any husk spawned, so every qualifying tick uses
				// the full buffer.
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> ((IEnergyStorage) capability).receiveEnergy(_amount, false));
			}
		}
	}
}
