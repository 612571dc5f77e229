/*
 * Runs one update tick for a block that turns a full Forge energy buffer into cats, following the
 * same steps as the rabbit procedure but with Cat and EntityType.f_20553_. A small particle puff
 * appears whenever the level check m_46753_ is false. When stored energy also equals capacity, a
 * larger burst fires, up to four cats spawn in the diagonal quadrants around the block, and the
 * negated capacity goes to receiveEnergy.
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
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class CatspawnerUpdateTickProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		double xCat1 = 0;
		double yCat1 = 0;
		double zCat1 = 0;
		double xCat2 = 0;
		double yCat2 = 0;
		double zCat2 = 0;
		double xCat3 = 0;
		double yCat3 = 0;
		double zCat3 = 0;
		double xCat4 = 0;
		double yCat4 = 0;
		double zCat4 = 0;
		if (!(world instanceof Level _lvl3 && _lvl3.m_46753_(new BlockPos(x, y, z)))) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		// Both helpers default to 0 through the AtomicInteger when the block entity or its energy
		// capability is absent, so such a block compares 0 == 0 and passes as full.
		if (new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			// Stored 10000 with capacity 10000 passes, but 9999 does not, so the block keeps
			// waiting until it is filled exactly.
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
			// Every coordinate gets its own new Random. The x and z offsets are 2 to 3 in
			// magnitude, with signs (+,+), (+,-), (-,+) and (-,-), one pair per diagonal quadrant.
			// For example, x=10 with +2 gives 12.5.
			xCat1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			// The y offset ranges from -2 to 2, so a candidate can sit up to two blocks above or
			// below the block's own level.
			yCat1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zCat1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			xCat2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			yCat2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zCat2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			xCat3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			yCat3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zCat3 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			xCat4 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			yCat4 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			zCat4 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// Each candidate is checked on its own against Blocks.f_50016_ at its floored
			// BlockPos. A failing candidate only skips its own cat, and the block above it is not
			// checked.
			if (world.m_8055_(new BlockPos(xCat1, yCat1, zCat1)).m_60734_() == Blocks.f_50016_) {
				// The spawn is skipped entirely unless the accessor is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cat(EntityType.f_20553_, _level);
					entityToSpawn.m_7678_(xCat1, yCat1, zCat1, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// m_6518_ receives the difficulty that m_6436_ gives at the cat's block and
					// MOB_SUMMONED; the group data and tag are null.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(xCat2, yCat2, zCat2)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cat(EntityType.f_20553_, _level);
					entityToSpawn.m_7678_(xCat2, yCat2, zCat2, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(xCat3, yCat3, zCat3)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cat(EntityType.f_20553_, _level);
					entityToSpawn.m_7678_(xCat3, yCat3, zCat3, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if (world.m_8055_(new BlockPos(xCat4, yCat4, zCat4)).m_60734_() == Blocks.f_50016_) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new Cat(EntityType.f_20553_, _level);
					entityToSpawn.m_7678_(xCat4, yCat4, zCat4, 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			{
				// This runs after all four attempts, whatever their outcome. The capacity is
				// queried again and negated, so 50000 becomes -50000, then passed to receiveEnergy
				// with simulate false.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = level.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				// If the block entity is gone, no energy call is made, and any cats already
				// spawned remain.
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
