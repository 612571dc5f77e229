/*
 * Spawns MagmaCube entities around a block once the energy capability of the block entity at (x,
 * y, z) reports a full store, then empties that store. The static execute method may first emit a
 * small particle burst. Then, only when stored energy equals the maximum, it emits a larger burst,
 * picks four random points (one per diagonal quadrant around the block) and spawns a cube at each
 * point that passes a block check. The m_46753_ test on the block position gates both bursts and
 * the spawn step, and a world that is not a Level passes it.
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
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class MagmaspawnerUpdateTickProcedure {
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
		// This first burst does not depend on energy; it appears only when the world is a
		// ServerLevel and the test yields false.
		if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos((x), (y), (z))) : false)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, (x) + 0.5, (y) + 0.5, (z) + 0.5, 5, 0.2, 0.2, 0.2, 0.2);

		}
		// The inline anonymous class lets a helper be called in the middle of an expression, and
		// AtomicInteger holds the result because the ifPresent lambda cannot assign a local. With
		// no block entity or no energy capability, both helpers return 0, so 0 equals 0 and the
		// branch is taken.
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
			// The same test is repeated, so a full store alone does nothing unless this test also
			// yields false.
			if (!(world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos((x), (y), (z))) : false)) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_, (x) + 0.5, (y) + 0.5, (z) + 0.5, 25, 1, 1, 1, 1);

				// X and Z offsets use bounds 2 and 3 or -3 and -2, giving points 1 to 4 the sign
				// pairs (+,+), (+,-), (-,+) and (-,-); Y uses -2 and 2. Example: x = 10 with an X
				// offset of 2 gives X1 = 12.5, which lies in block column 12.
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
				// Each point is checked separately against Blocks.f_50016_ at its block, so from
				// zero to four cubes spawn per call, and a world that is not a ServerLevel spawns
				// none.
				if (world.m_8055_(new BlockPos((X1), (Y1), (Z1))).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MagmaCube(EntityType.f_20468_, _level);
						entityToSpawn.m_7678_((X1), (Y1), (Z1), 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						entityToSpawn.m_20334_(0, 0, 0);
						// Finalisation through m_6518_ happens before the entity is added to the
						// world, using MobSpawnType.MOB_SUMMONED.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
				if (world.m_8055_(new BlockPos((X2), (Y2), (Z2))).m_60734_() == Blocks.f_50016_) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MagmaCube(EntityType.f_20468_, _level);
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
						Entity entityToSpawn = new MagmaCube(EntityType.f_20468_, _level);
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
						Entity entityToSpawn = new MagmaCube(EntityType.f_20468_, _level);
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
				// The drain runs after all spawn attempts, whether or not any succeeded. _amount
				// is computed into its own local so the lambda can capture it; a maximum of 10000
				// gives -10000, passed with false as the simulate flag.
				BlockEntity _blockEntity = world.m_7702_(new BlockPos((x), (y), (z)));
				if (_blockEntity != null)
					_blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));

			}
		}
	}
}
