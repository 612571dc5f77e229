/*
 * Runs once per call for one block position: it shows a small particle burst whenever m_46753_ is
 * false there, and when the block's energy storage is at its capacity and m_46753_ is still false,
 * it tries to spawn glow squids at four random points around the block. After that it passes the
 * negated capacity to the storage. Steps run in a fixed order: read the energy, draw the points,
 * test the block at each point, spawn, then make the energy call. Nothing is kept between calls,
 * so each call reads the storage afresh.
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
import net.minecraft.world.entity.GlowSquid;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class GlowsquidspawnerUpdateTickProcedure {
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
		// This burst does not depend on energy and fires on every call where m_46753_ is false. A
		// world that is not a Level counts as false here, but the particles still need a
		// ServerLevel.
		if ((world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false) == false) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Each anonymous object copies a value from the energy capability into an AtomicInteger,
		// because the lambda cannot assign a local variable. Both reads fall back to 0 when there
		// is no block entity or no capability, so such a position compares 0 == 0 and passes this
		// test.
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
				&& (world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false) == false) {
			// The larger burst (25, spread 1) marks a firing. It comes before any block test, so
			// it shows even when no point qualifies.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each draw uses a fresh Random, and the 0.5 puts the point mid-cell: with x = 10 and
			// a draw of 2, x1 = 12.5, inside the cell from 12 to 13. Reading the bounds as the
			// comment below does, x and z are each two or three cells out, and y goes up to two
			// cells either way.
			x1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			y1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			y2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			// The negative side takes the bounds (-3, -2), smaller first, so it ranges -3..-2.
			z2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			x3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			x4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			y4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			z4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// Each point is tested and spawned on its own, so one call adds between zero and four
			// entities. The block test runs on any LevelAccessor, but spawning needs a
			// ServerLevel.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					// The entity is placed and given zero values before m_6518_, whose arguments
					// are read from the entity through m_142538_. Only after that is it handed to
					// m_7967_.
					Entity entityToSpawn = new GlowSquid(EntityType.f_147034_, _level);
					entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// Second point: positive x, negative z.
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new GlowSquid(EntityType.f_147034_, _level);
					entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// Third point: negative x, positive z.
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new GlowSquid(EntityType.f_147034_, _level);
					entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// Fourth point: negative on both x and z, so the four points cover the four sides
			// around the block.
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new GlowSquid(EntityType.f_147034_, _level);
					entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// The block entity is fetched again and the capacity read again instead of reusing
				// the earlier values. With a capacity of 1000, _amount is -1000 and goes to
				// receiveEnergy with simulate false, so what the stored value becomes is up to
				// that storage. This runs even if nothing spawned.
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
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_receivestorage -> _receivestorage.receiveEnergy(_amount, false));
			}
		}
	}
}
