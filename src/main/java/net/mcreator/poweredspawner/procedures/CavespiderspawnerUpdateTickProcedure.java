/*
 * Given a world and a block position, runs one pass of an energy-gated cave spider spawner. While
 * the Level check m_46753_ at that position is false, or the world is not a Level, it emits a
 * small particle puff. When the block entity's energy capability also reports stored energy equal
 * to its maximum, it emits a larger burst, tries to place up to four CaveSpider entities at random
 * points around the block, and then passes the negated maximum to receiveEnergy. Particles and
 * spawns need a ServerLevel; on other Level worlds the branch still reaches the energy call.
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
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class CavespiderspawnerUpdateTickProcedure {
	/**
	 * Keeps no state between calls: energy is read from the world each time, so every call made
	 * while the store is full spawns again.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Twelve coordinates for four candidate points, set only inside the spawn branch.
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		double x4 = 0;
		double y4 = 0;
		double z4 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		// A LevelAccessor that is not a Level makes the negated test true, but the ServerLevel
		// check below then skips the particles.
		if (!(world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z)))) {
			if ((world instanceof ServerLevel _level)) {
				_level.m_8767_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.5), (z + 0.5), 5, 0.2, 0.2, 0.2, 0.2);
			}
		}
		// Each anonymous helper returns 0 when there is no block entity or it lacks the energy
		// capability, so with neither present both sides are 0 and the equality holds, as it does
		// for a full store such as 10000 of 10000. The AtomicInteger only carries the value out of
		// the lambda, which cannot assign a local.
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z)))) {
			if ((world instanceof ServerLevel _level)) {
				_level.m_8767_(ParticleTypes.f_175830_, (x + 0.5), (y + 0.5), (z + 0.5), 25, 1, 1, 1, 1);
			}
			// Each point is the block centre plus offsets from Mth.m_14072_; the x and z bound
			// pairs differ per point, (2,3)/(2,3), (2,3)/(-3,-2), (-3,-2)/(2,3) and
			// (-3,-2)/(-3,-2), while y always uses -2 and 2.
			x1 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			y1 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			z1 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			x2 = (x + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			y2 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			z2 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			x3 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			y3 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			z3 = (z + 0.5) + Mth.m_14072_(new Random(), 2, 3);
			x4 = (x + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			y4 = (y + 0.5) + Mth.m_14072_(new Random(), -2, 2);
			z4 = (z + 0.5) + Mth.m_14072_(new Random(), -3, -2);
			// BlockPos built from doubles floors each coordinate, e.g. x 10 + 0.5 + 2 = 12.5 gives
			// block 12. A spawn goes ahead only when that block is Blocks.f_50016_ and the world
			// is a ServerLevel, which the CaveSpider constructor needs; points are checked
			// independently, so zero to four spiders may result.
			if (((world.m_8055_(new BlockPos(x1, y1, z1))).m_60734_() == Blocks.f_50016_) && (world instanceof ServerLevel _level)) {
				Entity entityToSpawn = new CaveSpider(EntityType.f_20554_, _level);
				entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				// CaveSpider is a Mob, so this always matches, and m_6518_ runs with MOB_SUMMONED
				// and the value from m_6436_ at the entity's position before the entity is added.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Second point, from the (2,3) x bounds and (-3,-2) z bounds, with the same checks as
			// the first.
			if (((world.m_8055_(new BlockPos(x2, y2, z2))).m_60734_() == Blocks.f_50016_) && (world instanceof ServerLevel _level)) {
				Entity entityToSpawn = new CaveSpider(EntityType.f_20554_, _level);
				entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Third point, from the (-3,-2) x bounds and (2,3) z bounds.
			if (((world.m_8055_(new BlockPos(x3, y3, z3))).m_60734_() == Blocks.f_50016_) && (world instanceof ServerLevel _level)) {
				Entity entityToSpawn = new CaveSpider(EntityType.f_20554_, _level);
				entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Fourth point, from the (-3,-2) bounds on both x and z.
			if (((world.m_8055_(new BlockPos(x4, y4, z4))).m_60734_() == Blocks.f_50016_) && (world instanceof ServerLevel _level)) {
				Entity entityToSpawn = new CaveSpider(EntityType.f_20554_, _level);
				entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The block entity is looked up again for the energy call; if it is null, no energy is
			// passed.
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			// The amount is the negated maximum, read after spawning, e.g. a maximum of 10000
			// sends -10000 to receiveEnergy with simulate set to false.
			int _amount = -new Object() {
				public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
					AtomicInteger _retval = new AtomicInteger(0);
					BlockEntity _ent = level.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
					return _retval.get();
				}
			}.getMaxEnergyStored(world, new BlockPos(x, y, z));
			if (_ent != null) {
				_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
