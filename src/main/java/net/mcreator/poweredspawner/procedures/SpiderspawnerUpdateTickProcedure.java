/*
 * Each call checks the block at (x, y, z) and, when its energy capability reports stored energy
 * equal to capacity and the world's m_46753_ check there is false, tries to place up to four
 * Spider entities around it and then passes the block a negative receiveEnergy amount equal to its
 * capacity. Whenever m_46753_ is false, five f_175828_ particles are also emitted, however full
 * the buffer is. Particles and spawns need a ServerLevel, so on any other LevelAccessor only the
 * energy step can run.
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
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class SpiderspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These twelve coordinates hold zero until the full-buffer branch sets them, one (x, y, z)
		// triple per candidate spider spot.
		double x4 = 0;
		double y1 = 0;
		double x3 = 0;
		double x1 = 0;
		double z1 = 0;
		double y3 = 0;
		double z2 = 0;
		double y4 = 0;
		double z3 = 0;
		double y2 = 0;
		double z4 = 0;
		double x2 = 0;
		// Not tied to energy, so the particles appear on every call where m_46753_ is false,
		// centred by the +0.5 offsets.
		if (!(world instanceof Level _lvl0 && _lvl0.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, (x + 0.5), (y + 0.5), (z + 0.5), 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Stored and capacity must match exactly; with no block entity or energy capability both
		// helpers return 0, which also counts as full.
		if ((new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				// The lambda cannot write to a local, hence the AtomicInteger; it keeps 0 if
				// ifPresent never fires.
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
			// Each coordinate is the block centre plus an Mth.m_14072_ result from a new Random;
			// the x and z bounds pick one diagonal direction per spot, and y always uses bounds -2
			// and 2. Example: z = 5 and a result of -3 give z2 = 2.5, which floors to 2.
			x1 = (x + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			y1 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			z1 = (z + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			x2 = (x + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			y2 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			z2 = (z + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			x3 = (x + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			y3 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			z3 = (z + 0.5 + Mth.m_14072_(new Random(), 2, 3));
			x4 = (x + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			y4 = (y + 0.5 + Mth.m_14072_(new Random(), -2, 2));
			z4 = (z + 0.5 + Mth.m_14072_(new Random(), -3, -2));
			// First spot, on the +x/+z side; a spider appears only if the block there equals
			// Blocks.f_50016_, otherwise this spot is simply skipped.
			if (world.m_8055_(new BlockPos(x1, y1, z1)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Spider(EntityType.f_20479_, _level);
				entityToSpawn.m_7678_(x1, y1, z1, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				// The Mob-only m_6518_ call takes the ServerLevel, the world's m_6436_ result for
				// the entity's m_142538_, MOB_SUMMONED and two nulls, and runs before m_7967_.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Second spot, on the +x/-z side; each of the four checks stands alone, so between
			// zero and four spiders appear per full buffer.
			if (world.m_8055_(new BlockPos(x2, y2, z2)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Spider(EntityType.f_20479_, _level);
				entityToSpawn.m_7678_(x2, y2, z2, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Third spot, on the -x/+z side.
			if (world.m_8055_(new BlockPos(x3, y3, z3)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Spider(EntityType.f_20479_, _level);
				entityToSpawn.m_7678_(x3, y3, z3, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Fourth spot, on the -x/-z side.
			if (world.m_8055_(new BlockPos(x4, y4, z4)).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				Entity entityToSpawn = new Spider(EntityType.f_20479_, _level);
				entityToSpawn.m_7678_(x4, y4, z4, 0, 0);
				entityToSpawn.m_5618_(0);
				entityToSpawn.m_5616_(0);
				entityToSpawn.m_20334_(0, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// empty the buffer by receiving the negated capacity
			{
				// Reached after all four attempts even if every spot was blocked, so the charge is
				// spent either way.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// Capacity is queried again; with a capacity of 5000 the amount is -5000, and
				// since simulate is false the call takes effect at once. With no block entity, no
				// call is made.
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
