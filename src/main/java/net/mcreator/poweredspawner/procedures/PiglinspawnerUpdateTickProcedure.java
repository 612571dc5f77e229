/*
 * Runs one update for an energy-powered block: when its storage is full and a check at its
 * position does not pass, it spawns up to four Piglins around it and then empties the storage.
 * Stored energy and capacity come from the Forge energy capability of the block entity at (x, y,
 * z). Each candidate point lies on a different diagonal side and is filled only if its block
 * matches Blocks.f_50016_. The drain follows all four attempts, so energy is spent even if none
 * spawned.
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
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class PiglinspawnerUpdateTickProcedure {
	/**
	 * Positions below are either the block itself or offsets from its centre at x + 0.5, y + 0.5,
	 * z + 0.5.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double X2 = 0;
		double Y2 = 0;
		double Z2 = 0;
		double X3 = 0;
		double Y3 = 0;
		double Z3 = 0;
		double X4 = 0;
		double Y4 = 0;
		double Z4 = 0;
		double Z1 = 0;
		double X1 = 0;
		double Y1 = 0;
		// AtomicInteger is a mutable holder because the ifPresent lambda may only capture
		// effectively final locals.
		AtomicInteger storedEnergy = new AtomicInteger(0);
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			if (_ent != null)
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> storedEnergy.set(capability.getEnergyStored()));
		}
		// If there is no block entity or it has no energy capability, storedEnergy and maxEnergy
		// both stay 0. They then compare equal, so the spawn branch runs even with nothing stored.
		AtomicInteger maxEnergy = new AtomicInteger(0);
		{
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			if (_ent != null)
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> maxEnergy.set(capability.getMaxEnergyStored()));
		}
		// Passes when the world is not a Level or m_46753_ is false here; spawning below uses the
		// same test, so a true result suppresses both particle bursts and all spawns.
		if (!(world instanceof Level && ((Level) world).m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.5), (z + 0.5), 5, 0.2, 0.2, 0.2, 0.2);
			}
		}
		// Exact equality is required: 9999 stored of 10000 capacity skips spawning.
		if ((storedEnergy.get()) == (maxEnergy.get())) {
			if (!(world instanceof Level && ((Level) world).m_46753_(new BlockPos(x, y, z)))) {
				if (world instanceof ServerLevel) {
					((ServerLevel) world).m_8767_(ParticleTypes.f_175830_, (x + 0.5), (y + 0.5), (z + 0.5), 25, 1, 1, 1, 1);
				}
				// Offsets from Mth.m_14072_ use bounds 2 and 3 on the positive side, -3 and -2 on
				// the negative side and -2 and 2 vertically, giving X/Z sign pairs (+,+), (+,-),
				// (-,+), (-,-). For x = 10 and an offset of 2, X1 = 12.5.
				X1 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
				Y1 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
				Z1 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
				X2 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
				Y2 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
				// The bounds are given here as (-3, -2), smaller first, for the negative side.
				Z2 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
				X3 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
				Y3 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
				Z3 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
				X4 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
				Y4 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
				Z4 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
				// Candidates are tested independently, so one call adds zero to four Piglins; the
				// ServerLevel test also keeps the casts to Level and ServerLevel inside valid.
				if (world.m_8055_(new BlockPos(X1, Y1, Z1)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel) {
					Entity entityToSpawn = new Piglin(EntityType.f_20511_, (Level) world);
					entityToSpawn.m_7678_(X1, Y1, Z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (world.m_8055_(new BlockPos(X2, Y2, Z2)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel) {
					Entity entityToSpawn = new Piglin(EntityType.f_20511_, (Level) world);
					entityToSpawn.m_7678_(X2, Y2, Z2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (world.m_8055_(new BlockPos(X3, Y3, Z3)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel) {
					Entity entityToSpawn = new Piglin(EntityType.f_20511_, (Level) world);
					entityToSpawn.m_7678_(X3, Y3, Z3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (world.m_8055_(new BlockPos(X4, Y4, Z4)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel) {
					Entity entityToSpawn = new Piglin(EntityType.f_20511_, (Level) world);
					entityToSpawn.m_7678_(X4, Y4, Z4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_((ServerLevel) world, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				{
					// Capacity is re-read rather than reusing maxEnergy; for a capacity of 10000
					// the amount is -10000, and without a capability _value stays 0 and ifPresent
					// runs nothing.
					BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
					AtomicInteger _value = new AtomicInteger(0);
					{
						BlockEntity blockEnt = world.m_7702_(new BlockPos(x, y, z));
						if (blockEnt != null)
							blockEnt.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _value.set(capability.getMaxEnergyStored()));
					}
					// drain the storage by receiving the negated capacity
					int _amount = 0 - _value.get();
					if (_ent != null) {
						_ent.getCapability(CapabilityEnergy.ENERGY, null)
								.ifPresent(capability -> capability.receiveEnergy(_amount, false));
					}
				}
			}
		}
	}
}
