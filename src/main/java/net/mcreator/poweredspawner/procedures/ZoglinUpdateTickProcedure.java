/*
 * Runs one update of a zoglin spawner block at (x, y, z) whose power comes from a Forge energy
 * capability on its block entity. A small particle puff marks every call where the m_46753_ check
 * is false. When the buffer is also exactly full, a bigger burst follows, up to four zoglins are
 * placed at random points around the block, and the negated capacity is sent into the energy
 * store. Energy is read by anonymous helper objects that look up the block entity afresh each
 * time, so no state survives between updates.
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
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class ZoglinUpdateTickProcedure {

    /**
     * x, y and z name the block's corner; particle and spawn positions add 0.5 to reach its
     * centre, and BlockPos floors the doubles back to whole block coordinates.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        double XSpawnLocation0 = 0;
        double YSpawnLocation0 = 0;
        double ZSpawnLocation0 = 0;
        double XSpawnLocation1 = 0;
        double YSpawnLocation1 = 0;
        double ZSpawnLocation1 = 0;
        double XSpawnLocation2 = 0;
        double YSpawnLocation2 = 0;
        double ZSpawnLocation2 = 0;
        double XSpawnLocation3 = 0;
        double YSpawnLocation3 = 0;
        double ZSpawnLocation3 = 0;
        // When world is not a Level, the ternary yields false, and the negation lets execution
        // continue; particles are then still limited to a ServerLevel.
        if (!((world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false))) {
            if (world instanceof ServerLevel _level) {
                _level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
            }
        }
        // The full-buffer test compares stored energy to capacity. If the block entity is missing
        // or has no energy capability, both sides read 0 and the branch is still taken.
        if (new Object() {

            // Defaults to 0. The AtomicInteger exists only so the ifPresent lambda has a writable
            // slot, since captured locals must be effectively final.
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
        }.getMaxEnergyStored(world, new BlockPos(x, y, z))) {
            // The same m_46753_ check guards the spawn, so a full buffer waits untouched while
            // that check is true.
            if (!((world instanceof Level _lvl ? _lvl.m_46753_(new BlockPos(x, y, z)) : false))) {
                if (world instanceof ServerLevel _level) {
                    _level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
                }
                // The X and Z bounds (2, 3) and (-3, -2) differ only in sign, which spreads the
                // four points across the four diagonal sides of the block; Y uses (-2, 2) for
                // each. For example, z = -5 with offset -3 gives -7.5, which floors to block -8.
                XSpawnLocation0 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                YSpawnLocation0 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                ZSpawnLocation0 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                XSpawnLocation1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                YSpawnLocation1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                ZSpawnLocation1 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                XSpawnLocation2 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                YSpawnLocation2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                ZSpawnLocation2 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                XSpawnLocation3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                YSpawnLocation3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                ZSpawnLocation3 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                // Each point is tested on its own against Blocks.f_50016_, so a blocked point
                // skips only its own zoglin, and from zero to four can spawn per update.
                if (world.m_8055_(new BlockPos(XSpawnLocation0, YSpawnLocation0, ZSpawnLocation0)).m_60734_() == Blocks.f_50016_) {
                    // On a LevelAccessor that is not a ServerLevel, no zoglin is created here.
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Zoglin(EntityType.f_20500_, _level);
                        entityToSpawn.m_7678_(XSpawnLocation0, YSpawnLocation0, ZSpawnLocation0, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        // Setup through m_6518_ with MOB_SUMMONED and null data runs while the
                        // zoglin is still outside the world, before m_7967_ adds it.
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                if (world.m_8055_(new BlockPos(XSpawnLocation1, YSpawnLocation1, ZSpawnLocation1)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Zoglin(EntityType.f_20500_, _level);
                        entityToSpawn.m_7678_(XSpawnLocation1, YSpawnLocation1, ZSpawnLocation1, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                if (world.m_8055_(new BlockPos(XSpawnLocation2, YSpawnLocation2, ZSpawnLocation2)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Zoglin(EntityType.f_20500_, _level);
                        entityToSpawn.m_7678_(XSpawnLocation2, YSpawnLocation2, ZSpawnLocation2, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                if (world.m_8055_(new BlockPos(XSpawnLocation3, YSpawnLocation3, ZSpawnLocation3)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Zoglin(EntityType.f_20500_, _level);
                        entityToSpawn.m_7678_(XSpawnLocation3, YSpawnLocation3, ZSpawnLocation3, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                {
                    // Drain the stored energy by "receiving" the negated capacity
                    BlockEntity _ent = world.m_7702_(new BlockPos(x, y, z));
                    // Capacity is fetched again and negated; for example, 5000 becomes -5000. The
                    // drain does not depend on any spawn succeeding, so the full charge is spent
                    // even if every point was occupied.
                    int _amount = 0 - new Object() {

                        public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
                            AtomicInteger _retval = new AtomicInteger(0);
                            BlockEntity _ent = level.m_7702_(pos);
                            if (_ent != null)
                                _ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
                            return _retval.get();
                        }
                    }.getMaxEnergyStored(world, new BlockPos(x, y, z));
                    // Passing simulate as false commits the energy change. A missing block entity
                    // or capability leaves the store untouched.
                    if (_ent != null)
                        _ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
                }
            }
        }
    }
}
