/*
 * Turns a fully charged spawner block with no redstone signal into a pillager spawn round. Every
 * call checks the signal at the block and emits a faint particle puff when none is present. When
 * stored energy also equals capacity, a 25-particle burst plays and four random points are chosen,
 * one per diagonal quadrant, each 2 or 3 blocks from the centre along X and Z and -2 to +2 in
 * height. A pillager is added at each point whose block is Blocks.f_50016_. Afterwards, minus the
 * capacity is handed to the block's energy storage as a real transfer.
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
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class PillagerspawnerUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// These are written only inside the spawn branch, so their 0 defaults are never used for a
		// spawn.
		double X1 = 0;
		double X2 = 0;
		double X1b = 0;
		double X2b = 0;
		double Y1 = 0;
		double Y2 = 0;
		double Y1b = 0;
		double Y2b = 0;
		double Z1 = 0;
		double Z2 = 0;
		double Z1b = 0;
		double Z2b = 0;
		// a redstone signal switches the spawner off
		if (!(world instanceof Level _lvl_isPow && _lvl_isPow.m_46753_(new BlockPos(x, y, z)))) {
			// Particles appear only when there is no signal, regardless of charge.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
		}
		if (new Object() {
			// An anonymous-class helper lets the capability lookup be written inline. It returns 0
			// if the block entity or its energy capability is missing.
			public int getEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));
				return _retval.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
			// A capacity of 0 makes the full check pass with nothing stored, and so does a missing
			// capability.
			public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
				return _retval.get();
			}
		}.getMaxEnergyStored(world, new BlockPos(x, y, z))
				&& !(world instanceof Level _lvl_isPow1 && _lvl_isPow1.m_46753_(new BlockPos(x, y, z)))) {
			// The spread of 1 on each axis and the count of 25 make this burst much larger than
			// the idle puff.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
			X1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			// Vertical offsets reach blocks y-2 through y+2. For example, y = 64 with a draw of -2
			// yields 62.5, which floors to 62.
			Y1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Z1 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			X2 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			Y2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Z2 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// X1b and X2b draw from -3..-2, mirroring X1 and X2 across the spawner.
			X1b = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			Y1b = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Z1b = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
			X2b = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			Y2b = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
			Z2b = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
			// Each corner is checked on its own, so anywhere from zero to four pillagers can
			// appear per round.
			if ((world.m_8055_(new BlockPos(X1, Y1, Z1))).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				{
					// The pillager is built with its entity type on the server level captured by
					// the pattern match.
					Entity entityToSpawn = new Pillager(EntityType.f_20513_, _level);
					entityToSpawn.m_7678_((X1), (Y1), (Z1), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					// Spawn finalization runs before the entity joins the world, using the
					// difficulty at its block position.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if ((world.m_8055_(new BlockPos(X2, Y2, Z2))).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				{
					Entity entityToSpawn = new Pillager(EntityType.f_20513_, _level);
					entityToSpawn.m_7678_((X2), (Y2), (Z2), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if ((world.m_8055_(new BlockPos(X1b, Y1b, Z1b))).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				{
					Entity entityToSpawn = new Pillager(EntityType.f_20513_, _level);
					entityToSpawn.m_7678_((X1b), (Y1b), (Z1b), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			if ((world.m_8055_(new BlockPos(X2b, Y2b, Z2b))).m_60734_() == Blocks.f_50016_ && world instanceof ServerLevel _level) {
				{
					Entity entityToSpawn = new Pillager(EntityType.f_20513_, _level);
					entityToSpawn.m_7678_((X2b), (Y2b), (Z2b), 0, 0);
					entityToSpawn.m_5618_(0);
					entityToSpawn.m_5616_(0);
					entityToSpawn.m_20334_(0, 0, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// drain the full charge after spawning
			{
				// The block entity is read once. If it is missing, energy is left untouched, and
				// the capacity helper below then returns 0.
				BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
				// The negated capacity, for example -5000 for a capacity of 5000, is sent through
				// receiveEnergy with simulate false after all four corners have been tried.
				int _amount = 0 - new Object() {
					public int getMaxEnergyStored(LevelAccessor world, BlockPos pos) {
						AtomicInteger _retval = new AtomicInteger(0);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
						return _retval.get();
					}
				}.getMaxEnergyStored(world, new BlockPos(x, y, z));
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
			}
		}
	}
}
