/*
 * Runs one tick of a powered dolphin spawner at block x, y, z. The block entity's Forge energy
 * capability supplies the stored and maximum energy. When they match, and the world is not a Level
 * whose m_46753_ returns true for the block, the method emits particles, tries a dolphin at four
 * random points (one on each diagonal side of the block), and then drains the buffer. Every call
 * reads fresh energy values, and nothing persists between ticks.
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
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class DolphinspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Four spawn points are held as separate coordinate triples, filled only when a spawn
		// cycle runs.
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
		// This smaller particle burst depends only on the m_46753_ gate, not on energy, so it
		// shows on every tick while that gate is open.
		if (!(world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.5), (z + 0.5), 5, 0.2, 0.2, 0.2, 0.2);
		}
		// The lambda cannot assign a plain local, so an AtomicInteger carries the value out. If
		// there is no block entity or the capability is absent, it remains 0.
		AtomicInteger storedEnergy = new AtomicInteger(0);
		if (world.m_7702_(new BlockPos(x, y, z)) != null) {
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> storedEnergy.set(_cap.getEnergyStored()));
		}
		// If neither value is found, both are 0 and the equality check below passes.
		AtomicInteger maxEnergy = new AtomicInteger(0);
		if (world.m_7702_(new BlockPos(x, y, z)) != null) {
			BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
			_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> maxEnergy.set(_cap.getMaxEnergyStored()));
		}
		// Spawning only happens on the tick the buffer is exactly full, for example 5000 of 5000.
		// The redstone-style gate from the first particle check is evaluated again here.
		if (storedEnergy.get() == maxEnergy.get() && !(world instanceof Level _lvl1 && _lvl1.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, (x + 0.5), (y + 0.5), (z + 0.5), 25, 1, 1, 1, 1);
			// Each coordinate starts at the block centre and adds a Mth.m_14072_ draw from a new
			// Random. x and z use bounds 2 and 3 or -3 and -2, chosen per point so that points 1
			// to 4 cover the +x+z, +x−z, −x+z and −x−z sides. y always uses -2 and 2. For example,
			// a block at z = -4 gives point 2 a z of -3.5 plus a draw bounded by -3 and -2.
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
			// Each point spawns independently, only if its block is water (Blocks.f_49990_). Zero
			// to four dolphins can appear per cycle.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Dolphin(EntityType.f_20559_, _level);
					entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// m_6518_ runs with MOB_SUMMONED, null extras, and m_6436_ at the new entity's
					// position, before m_7967_ adds the entity.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Dolphin(EntityType.f_20559_, _level);
					entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Dolphin(EntityType.f_20559_, _level);
					entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_49990_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Dolphin(EntityType.f_20559_, _level);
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
				// The block entity is looked up again; if it is null the drain is skipped. Since
				// the branch required stored == max, the negated maxEnergy equals the stored
				// amount, so a 5000 buffer sends -5000, with simulate set to false.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// a negative amount drains the whole buffer
				int _amount = 0 - maxEnergy.get();
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
