/*
 * Runs one update for a powered spawner block at x, y, z that summons endermen once its energy
 * buffer is full. Stored and maximum energy are read from the block entity's Forge energy
 * capability. When the two are equal and the m_46753_ test on the position is false, it emits
 * particles, picks four random target points around the block, and spawns an EnderMan at each
 * target whose block is Blocks.f_50016_. It then calls receiveEnergy with the negated capacity.
 * Nothing is kept between calls, and every value is read again from the world.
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
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EndermanspanerUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z){
		double targetX1 = 0;
		double targetY1 = 0;
		double targetZ1 = 0;
		double targetX2 = 0;
		double targetY2 = 0;
		double targetZ2 = 0;
		double targetX3 = 0;
		double targetY3 = 0;
		double targetZ3 = 0;
		double targetX4 = 0;
		double targetY4 = 0;
		double targetZ4 = 0;
		// When world is not a Level the first operand is already true, so this branch is entered,
		// though only a ServerLevel can emit the particles.
		if(!(world instanceof Level _lvl) || !_lvl.m_46753_(new BlockPos(x, y, z))) {
			if(world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The energy values go through AtomicInteger holders because the ifPresent lambdas cannot
		// assign to local variables; each stays 0 when there is no block entity or no energy
		// capability.
		AtomicInteger energy = new AtomicInteger(0);
		BlockEntity _bEntity = world.m_7702_(new BlockPos(x, y, z));
		if(_bEntity != null)
			_bEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent((IEnergyStorage capability) -> energy.set(
					capability.getEnergyStored()));
		AtomicInteger maxenergy = new AtomicInteger(0);
		_bEntity = world.m_7702_(new BlockPos(x, y, z));
		if(_bEntity != null)
			_bEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent((IEnergyStorage capability) -> maxenergy.set(
					capability.getMaxEnergyStored()));
		// If neither value could be read, both are 0, so the equality holds and this branch can
		// still run; otherwise it needs a full buffer, e.g. 10000 of 10000.
		if(energy.get() == maxenergy.get() && (!(world instanceof Level _lvl) || !_lvl.m_46753_(new BlockPos(x, y, z)))) {
			if(world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each target starts at the block centre; its X and Z bounds are either the positive
			// pair (2, 3) or the negative pair (-3, -2), and the four targets use each sign
			// combination once. With x = 10, targetX1 is 10.5 plus the m_14072_ result for 2 and
			// 3, while Y always uses -2 to 2.
			targetX1 = (x + 0.5) + (Mth.m_14072_(new Random(), 2, 3));
			targetY1 = (y + 0.5) + (Mth.m_14072_(new Random(), -2, 2));
			targetZ1 = (z + 0.5) + (Mth.m_14072_(new Random(), 2, 3));
			targetX2 = (x + 0.5) + (Mth.m_14072_(new Random(), 2, 3));
			targetY2 = (y + 0.5) + (Mth.m_14072_(new Random(), -2, 2));
			targetZ2 = (z + 0.5) + (Mth.m_14072_(new Random(), -3, -2));
			targetX3 = (x + 0.5) + (Mth.m_14072_(new Random(), -3, -2));
			targetY3 = (y + 0.5) + (Mth.m_14072_(new Random(), -2, 2));
			targetZ3 = (z + 0.5) + (Mth.m_14072_(new Random(), 2, 3));
			targetX4 = (x + 0.5) + (Mth.m_14072_(new Random(), -3, -2));
			targetY4 = (y + 0.5) + (Mth.m_14072_(new Random(), -2, 2));
			targetZ4 = (z + 0.5) + (Mth.m_14072_(new Random(), -3, -2));
			// A target gets a mob only when the block at the position containing it is
			// Blocks.f_50016_ and the world is a ServerLevel; the four checks are independent, so
			// zero to four endermen may appear.
			if(world.m_8055_(new BlockPos(targetX1, targetY1, targetZ1)).m_60734_() == Blocks.f_50016_) {
				if(world instanceof ServerLevel _level) {
					// The enderman is placed at the target with zero rotation and motion, then
					// passed to m_6518_ as MOB_SUMMONED before m_7967_ adds it to the world.
					Entity entityToSpawn = new EnderMan(EntityType.f_20566_, _level);
					entityToSpawn.m_7678_(targetX1, targetY1, targetZ1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if(entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			}
			if(world.m_8055_(new BlockPos(targetX2, targetY2, targetZ2)).m_60734_() == Blocks.f_50016_) {
				if(world instanceof ServerLevel _level) {
					Entity entityToSpawn = new EnderMan(EntityType.f_20566_, _level);
					entityToSpawn.m_7678_(targetX2, targetY2, targetZ2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if(entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			}
			if(world.m_8055_(new BlockPos(targetX3, targetY3, targetZ3)).m_60734_() == Blocks.f_50016_) {
				if(world instanceof ServerLevel _level) {
					Entity entityToSpawn = new EnderMan(EntityType.f_20566_, _level);
					entityToSpawn.m_7678_(targetX3, targetY3, targetZ3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if(entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			}
			if(world.m_8055_(new BlockPos(targetX4, targetY4, targetZ4)).m_60734_() == Blocks.f_50016_) {
				if(world instanceof ServerLevel _level) {
					Entity entityToSpawn = new EnderMan(EntityType.f_20566_, _level);
					entityToSpawn.m_7678_(targetX4, targetY4, targetZ4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if(entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			}
			// This energy step runs after the spawn attempts, however many of them succeeded.
			if(world.m_7702_(new BlockPos(x, y, z)) != null) {
				AtomicInteger capacity = new AtomicInteger(0);
				_bEntity = world.m_7702_(new BlockPos(x, y, z));
				if(_bEntity != null)
					_bEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent((IEnergyStorage capability) -> capacity.set(
							capability.getMaxEnergyStored()));
				// a negative amount drains the stored energy
				int amount = 0 - capacity.get();
				if(world.m_7702_(new BlockPos(x, y, z)) != null) {
					_bEntity = world.m_7702_(new BlockPos(x, y, z));
					if(_bEntity != null)
						_bEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent((IEnergyStorage cap) -> cap.receiveEnergy(amount, false));
				}
			}
		}
	}
}
