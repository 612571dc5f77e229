/*
 * Runs one update tick for a block that turns a full Forge energy buffer into rabbits. When the
 * level check m_46753_ at the block position is false, it emits a small particle puff. If the
 * energy capability also reports stored energy equal to capacity, it emits a larger burst and
 * rolls four candidate spots around the block. It then spawns a Rabbit at each spot whose block is
 * Blocks.f_50016_ and passes the negated capacity to receiveEnergy. No state is kept between
 * calls.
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
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class BunnyspawnerUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		double xRabbit1 = 0;
		double yRabbit1 = 0;
		double zRabbit1 = 0;
		double xRabbit2 = 0;
		double yRabbit2 = 0;
		double zRabbit2 = 0;
		double xRabbit3 = 0;
		double yRabbit3 = 0;
		double zRabbit3 = 0;
		double xRabbit4 = 0;
		double yRabbit4 = 0;
		double zRabbit4 = 0;
		// This runs independently of the energy check, so the five-particle puff shows on every
		// tick where the m_46753_ check is false, whether the buffer is full or not. Accessors
		// that are not a ServerLevel get no particles.
		if (!(world instanceof Level _lvl3 && _lvl3.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Each anonymous helper returns 0 when there is no block entity or it lacks
		// CapabilityEnergy.ENERGY, because the AtomicInteger starts at 0 and the lambda sets it
		// only when the capability is present. The lambda cannot assign a local variable, hence
		// the holder. A block with no capability therefore reads 0 == 0 and counts as full.
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			// Full means an exact match: 9999 of 10000 waits for a later tick. The m_46753_ check
			// must also be false for the branch to run.
			public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(world instanceof Level _lvl23 && _lvl23.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			// Each coordinate uses a fresh Random. The x/z sign pairs (+,+), (+,-), (-,+), (-,-)
			// give one candidate per diagonal direction, two to three blocks out on x and z.
			xRabbit1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			// The height offset is -2 to 2 inclusive. For example, y=64 with -2 gives 62.5, which
			// BlockPos floors to block 62 for the check below, while the rabbit itself is placed
			// at 62.5.
			yRabbit1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zRabbit1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			xRabbit2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			yRabbit2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zRabbit2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			xRabbit3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			yRabbit3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zRabbit3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			xRabbit4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			yRabbit4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zRabbit4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// Only the candidate block itself is compared with Blocks.f_50016_, not the space
			// above it. The four sign pairs cover separate quadrants, so no two candidates share a
			// block and zero to four rabbits appear per cycle.
			if (world.m_8055_(new BlockPos(xRabbit1, yRabbit1, zRabbit1)).m_60734_() == Blocks.f_50016_) {
				// Entity creation needs a ServerLevel; on any other accessor this candidate is
				// skipped without error.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Rabbit(EntityType.f_20517_, _level);
					// The position keeps the +0.5 centring; the calls that follow pass zero angles
					// and a zero vector.
					entityToSpawn.m_7678_(xRabbit1, yRabbit1, zRabbit1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// The Mob setup call m_6518_ uses the difficulty that m_6436_ reports at the
					// rabbit's block and MOB_SUMMONED, with no group data or tag.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					// The entity reaches m_7967_ only after that setup.
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(xRabbit2, yRabbit2, zRabbit2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Rabbit(EntityType.f_20517_, _level);
					entityToSpawn.m_7678_(xRabbit2, yRabbit2, zRabbit2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(xRabbit3, yRabbit3, zRabbit3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Rabbit(EntityType.f_20517_, _level);
					entityToSpawn.m_7678_(xRabbit3, yRabbit3, zRabbit3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(xRabbit4, yRabbit4, zRabbit4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Rabbit(EntityType.f_20517_, _level);
					entityToSpawn.m_7678_(xRabbit4, yRabbit4, zRabbit4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// This is reached after all four attempts, so the energy call runs whether or not
				// any rabbit appeared.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// The amount is minus the capacity, read again here: capacity 10000 gives -10000.
				// receiveEnergy runs with simulate false, and how a negative amount is treated is
				// left to the capability implementation.
				int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				// Without a block entity or energy capability, the energy call is skipped
				// silently.
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
