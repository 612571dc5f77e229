/*
 * Runs on each update of a powered spawner block. When the block holds a full energy buffer and
 * gets no redstone signal, it shows a large particle burst and tries to place four Guardians, one
 * in each horizontal quadrant around it. It then passes the negated capacity to the block's energy
 * capability. Whenever there is no signal, it also shows a small idle puff, whatever the energy
 * level. Each energy lookup re-reads the block entity at (x, y, z), so order matters: both buffer
 * reads happen before any spawn, and the energy write comes last.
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
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class GuardianspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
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
		// The idle puff depends only on the redstone check, not on energy. A LevelAccessor that is
		// not a Level counts as unpowered, although particles are only sent on a ServerLevel.
		if (!(world instanceof Level _lvl_isPow && _lvl_isPow.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The full-buffer test needs stored energy to equal capacity. Both helpers fall back to 0
		// when there is no block entity or it lacks the energy capability, so such a block reads 0
		// == 0 and passes.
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
			// Mth.m_14072_ returns a whole number from an inclusive range. Each of the four points
			// takes its x and z offsets from 2..3 or -3..-2 and its y offset from -2..2, giving
			// one point per quadrant. For example, with x = 10, x1 is 12.5 or 13.5, which BlockPos
			// floors to 12 or 13. A new Random is made for every draw.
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
			// Spawns only if the block at the floored point is air. A blocked point is skipped
			// with no retry, and the energy write below still runs.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					// The mob is placed at the exact sampled point with zero rotation and zero
					// velocity. It is finalized as a summoned mob using the local difficulty
					// before being added to the world.
					Entity entityToSpawn = new Guardian(EntityType.f_20455_, _level);
					entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			// Second attempt: the +x, -z quadrant, with the same air check.
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Guardian(EntityType.f_20455_, _level);
					entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			// Third attempt: the -x, +z quadrant.
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Guardian(EntityType.f_20455_, _level);
					entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			// Fourth attempt: the -x, -z quadrant.
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Guardian(EntityType.f_20455_, _level);
					entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob) {
						((Mob) entityToSpawn).m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					}
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// This runs once per full-buffer update, however many of the four spawns
				// succeeded.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// The amount is 0 minus the capacity, for example -10000 for a capacity of 10000.
				// It goes to receiveEnergy with simulate set to false, so the call is applied
				// rather than only tested.
				int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null)
									.ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
