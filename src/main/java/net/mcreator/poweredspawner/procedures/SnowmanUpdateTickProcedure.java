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
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

/**
 * Each update tick, when the block's energy buffer is full and the position check below fails,
 * this shows a burst of particles, tries four Snow Golem spawns around the block, and then drains
 * the buffer.
 */
public class SnowmanUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double spawnzz = 0;
		double spawny = 0;
		double spawnyy = 0;
		double spawnx = 0;
		double spawnz = 0;
		double spawnyyy = 0;
		double spawnxz = 0;
		double spawnzy = 0;
		double spawnyyz = 0;
		double spawnxy = 0;
		double spawnzyy = 0;
		double spawnxx = 0;
		// This same position check also gates spawning below. While it fails, a small puff of
		// particles appears on every tick, so the block shows some particles even before it is
		// charged.
		if (!(world instanceof Level _lvl0 && _lvl0.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.5), (z + 0.5), 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The stored and maximum energy are read separately through the energy capability, with
		// side null. If there is no block entity or no capability, both reads give 0, so the
		// "full" test passes on 0 == 0.
		if ((new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z))) == (new Object() {
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)))
				&& !(world instanceof Level _lvl4 && _lvl4.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, (x + 0.5), (y + 0.5), (z + 0.5), 25, 1, 1, 1, 1);
			// Each spawn point offsets x and z from the block centre by an amount from a random
			// integer range. The four points are meant to land in different quadrants around the
			// spawner. y may shift up or down by up to 2.
			spawnx = (x + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			spawny = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			spawnz = (z + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			spawnxx = (x + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			spawnxy = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			spawnxz = (z + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			spawnyy = (x + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			spawnyyy = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			spawnyyz = (z + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			spawnzz = (x + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			spawnzy = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			spawnzyy = (z + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			// A golem is placed only where the target block is air, so it never appears inside a
			// solid block. Each of the four points is tested on its own, so one to four golems may
			// appear per full buffer.
			if (world.m_8055_(new BlockPos(spawnx, spawny, spawnz)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SnowGolem(EntityType.f_20528_, _level);
				entityToSpawn.m_7678_(spawnx, spawny, spawnz, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(spawnxx, spawnxy, spawnxz)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SnowGolem(EntityType.f_20528_, _level);
				entityToSpawn.m_7678_(spawnxx, spawnxy, spawnxz, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(spawnyy, spawnyyy, spawnyyz)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SnowGolem(EntityType.f_20528_, _level);
				entityToSpawn.m_7678_(spawnyy, spawnyyy, spawnyyz, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			if (world.m_8055_(new BlockPos(spawnzz, spawnzy, spawnzyy)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new SnowGolem(EntityType.f_20528_, _level);
				entityToSpawn.m_7678_(spawnzz, spawnzy, spawnzyy, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// empty the buffer by receiving the negated capacity
			{
				// The block entity is fetched before the drain. If it is missing, nothing is
				// drained, and the buffer stays as it was.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				int _amount = 0 - (new Object() {
					public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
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
