/*
 * Runs one update for a powered spawner block at x, y, z that summons evokers once its energy
 * buffer is full, following the same steps as the enderman spawner but with two targets. Stored
 * and maximum energy come from the block entity's Forge energy capability. When they match and the
 * m_46753_ test on the position is false, particles are emitted, an Evoker is spawned at each
 * target whose block is Blocks.f_50016_, and receiveEnergy is called with the negated capacity. No
 * state survives between calls.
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
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EvokerspawnerUpdateTickProcedure {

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
		// Only the small particle burst depends on this check; the energy reads below always run.
		if(!(world instanceof Level _lvl) || !_lvl.m_46753_(new BlockPos(x, y, z))) {
			if(world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// AtomicInteger holders let the ifPresent lambdas hand values back, since a lambda cannot
		// assign to a local variable.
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
		// A block with no energy capability leaves both holders at 0, which passes the equality.
		if(energy.get() == maxenergy.get() && (!(world instanceof Level _lvl) || !_lvl.m_46753_(new BlockPos(x, y, z)))) {
			if(world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Both targets use the X bound pair (-1, 1) around the centre and sit on opposite Z
			// sides, (2, 3) for the first and (-3, -2) for the second; for z = 4 the second
			// target's Z is 4.5 plus the m_14072_ result for -3 and -2.
			targetX1 = (x + 0.5) + (Mth.m_14072_(new Random(), -1, 1));
			targetY1 = (y + 0.5) + (Mth.m_14072_(new Random(), -2, 2));
			targetZ1 = (z + 0.5) + (Mth.m_14072_(new Random(), 2, 3));
			targetX2 = (x + 0.5) + (Mth.m_14072_(new Random(), -1, 1));
			targetY2 = (y + 0.5) + (Mth.m_14072_(new Random(), -2, 2));
			targetZ2 = (z + 0.5) + (Mth.m_14072_(new Random(), -3, -2));
			// Each target is checked on its own, so zero, one or two evokers may spawn, and only
			// in a ServerLevel.
			if(world.m_8055_(new BlockPos(targetX1, targetY1, targetZ1)).m_60734_() == Blocks.f_50016_) {
				if(world instanceof ServerLevel _level) {
					// The evoker gets zero rotation and motion and goes through m_6518_ as
					// MOB_SUMMONED before m_7967_ adds it.
					Entity entityToSpawn = new Evoker(EntityType.f_20568_, _level);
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
					Entity entityToSpawn = new Evoker(EntityType.f_20568_, _level);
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
			// capacity is read from getMaxEnergyStored, not the current amount, so the
			// negative receive asks for the whole capacity.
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
