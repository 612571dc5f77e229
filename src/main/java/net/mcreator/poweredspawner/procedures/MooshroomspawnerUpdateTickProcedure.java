/*
 * Spawns MushroomCow entities around a block when the block entity at (x, y, z) holds as much
 * energy as its Forge energy capability allows, then empties that store. The static execute method
 * can show a small particle burst whatever the energy level. When stored equals maximum, it shows
 * a larger burst, chooses four random points (one in each diagonal quadrant) and places a cow at
 * every point that passes a block check. Both bursts and the spawn step require the m_46753_ test
 * on the block position to be false, or the world not to be a Level.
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
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class MooshroomspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double X1 = 0;
		double Y1 = 0;
		double Z1 = 0;
		double X2 = 0;
		double Y2 = 0;
		double Z2 = 0;
		double X3 = 0;
		double Y3 = 0;
		double Z3 = 0;
		double X4 = 0;
		double Y4 = 0;
		double Z4 = 0;
		// This burst is independent of energy and needs both a ServerLevel and a false test
		// result.
		if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos((x), (y), (z))) : false)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, (x) + 0.5, (y) + 0.5, (z) + 0.5, 5, 0.2, 0.2, 0.2, 0.2);

		}
		// Two helpers are declared inline as anonymous classes; the AtomicInteger carries a value
		// out of the ifPresent lambda, which cannot write a plain local. A missing block entity or
		// capability makes both helpers return 0, and since 0 equals 0 the spawn branch is still
		// entered.
		if ((new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos((x), (y), (z)))) == (new Object() {
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos((x), (y), (z))))) {
			// Repeats the outer test, so a full store does nothing unless the test is also false
			// here.
			if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos((x), (y), (z))) : false)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, (x) + 0.5, (y) + 0.5, (z) + 0.5, 25, 1, 1, 1, 1);

				// Points 1 to 4 take X and Z offsets from bounds 2 and 3 or -3 and -2, in the sign
				// pairs (+,+), (+,-), (-,+) and (-,-), with Y from -2 and 2. Example: z = -4 with
				// a Z offset of -3 gives Z2 = -6.5, which lies in block -7.
				X1 = (x) + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				Y1 = (y) + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				Z1 = (z) + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				X2 = (x) + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				Y2 = (y) + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				Z2 = (z) + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				X3 = (x) + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				Y3 = (y) + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				Z3 = (z) + 0.5 + Mth.m_14072_(new Random(), 2, 3);
				X4 = (x) + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				Y4 = (y) + 0.5 + Mth.m_14072_(new Random(), -2, 2);
				Z4 = (z) + 0.5 + Mth.m_14072_(new Random(), -3, -2);
				// The four block checks against Blocks.f_50016_ are independent, so between zero
				// and four cows appear each call; nothing spawns unless the world is a
				// ServerLevel.
				if (world.m_8055_(new BlockPos((X1), (Y1), (Z1))).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MushroomCow(EntityType.f_20504_, _level);
						entityToSpawn.m_7678_((X1), (Y1), (Z1), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// m_6518_ runs with MobSpawnType.MOB_SUMMONED before m_7967_ adds the cow
						// to the world.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos((X2), (Y2), (Z2))).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MushroomCow(EntityType.f_20504_, _level);
						entityToSpawn.m_7678_((X2), (Y2), (Z2), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos((X3), (Y3), (Z3))).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MushroomCow(EntityType.f_20504_, _level);
						entityToSpawn.m_7678_((X3), (Y3), (Z3), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos((X4), (Y4), (Z4))).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MushroomCow(EntityType.f_20504_, _level);
						entityToSpawn.m_7678_((X4), (Y4), (Z4), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				// drain the full capacity by receiving a negative amount
				int _amount = 0 - (new Object() {
					public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos((x), (y), (z))));
				// Draining follows every spawn attempt and happens even when no cow spawned.
				// _amount sits in its own local so the lambda can capture it; a maximum of 5000
				// yields -5000, applied for real because simulate is false.
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y), (z)));
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));

			}
		}
	}
}
