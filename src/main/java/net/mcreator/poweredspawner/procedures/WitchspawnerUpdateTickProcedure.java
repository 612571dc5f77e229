/*
 * Runs one update of a witch-spawning block at (x, y, z). When the world is not a Level, or
 * m_46753_ is false at that position, it sends a small puff of particles. If the block's Forge
 * energy storage is also full, it spawns up to four witches around the block and then passes the
 * storage a negative amount equal to its capacity. Energy is read through short-lived anonymous
 * helpers that query the block entity's ENERGY capability. Nothing is kept between calls, and each
 * call draws its own random spawn points.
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
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class WitchspawnerUpdateTickProcedure {

    /**
     * Expects x, y, z to name a block: positions are built with new BlockPos and effects are
     * centred by adding 0.5. Particles and mobs need a ServerLevel, so on any other LevelAccessor
     * only the energy step below can take effect.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // The twelve SP values hold four spawn points, one per diagonal quadrant around the block.
        // The zeros are overwritten before any of them is read.
        double SPX = 0;
        double SPY = 0;
        double SPZ = 0;
        double SPX1 = 0;
        double SPY1 = 0;
        double SPZ1 = 0;
        double SPX2 = 0;
        double SPY2 = 0;
        double SPZ2 = 0;
        double SPX3 = 0;
        double SPY3 = 0;
        double SPZ3 = 0;
        // The spawning branch below repeats this test, so the puff appears on every update where
        // spawning is allowed, whether or not the storage is full.
        if (!(world instanceof Level _lvl0 && _lvl0.m_46753_(new BlockPos(x, y, z)))) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
        }
        // This is true only when stored energy equals capacity. A position with no block entity or
        // no ENERGY capability yields 0 == 0 and also passes.
        if (new Object() {

            public int getEnergyStored(LevelAccessor _level, BlockPos _pos) {
                // An AtomicInteger is the mutable holder because the lambda given to ifPresent may
                // only capture effectively final locals. It stays 0 when the capability is absent.
                AtomicInteger _retval = new AtomicInteger(0);
                BlockEntity _ent = _level.m_7702_(_pos);
                if (_ent != null)
                    _ent.getCapability(CapabilityEnergy.ENERGY, null)
                            .ifPresent(capability -> _retval.set(capability.getEnergyStored()));
                return _retval.get();
            }

        }.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {

            public int getMaxEnergyStored(LevelAccessor _level, BlockPos _pos) {
                AtomicInteger _retval = new AtomicInteger(0);
                BlockEntity _ent = _level.m_7702_(_pos);
                if (_ent != null)
                    _ent.getCapability(CapabilityEnergy.ENERGY, null)
                            .ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
                return _retval.get();
            }

        }.getMaxEnergyStored(world, new BlockPos(x, y, z))) {
            // Repeats the outer test, so a full storage does nothing while m_46753_ holds at this
            // position.
            if (!(world instanceof Level _lvl1 && _lvl1.m_46753_(new BlockPos(x, y, z)))) {
                if (world instanceof ServerLevel _level1)
                    _level1.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
                // Each coordinate is the block centre plus a fresh random offset. Horizontal
                // offsets come from 2..3 or -3..-2, and vertical ones from -2..2. For example,
                // draws of 3, -1 and 2 give SPX = x + 3.5, SPY = y - 0.5 and SPZ = z + 2.5. For
                // whole x, y, z, BlockPos floors these to the block at (x+3, y-1, z+2).
                SPX = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                SPY = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                SPZ = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                // The second point mirrors Z to the negative side, the third mirrors X, and the
                // fourth mirrors both, so the four points never share a quadrant.
                SPX1 = x + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                SPY1 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                SPZ1 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                SPX2 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                SPY2 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                SPZ2 = z + 0.5 + Mth.m_14072_(new Random(), 2, 3);
                SPX3 = x + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                SPY3 = y + 0.5 + Mth.m_14072_(new Random(), -2, 2);
                SPZ3 = z + 0.5 + Mth.m_14072_(new Random(), -3, -2);
                // A point is used only when its block is Blocks.f_50016_. The four checks are
                // independent, so one update adds between zero and four witches.
                if (world.m_8055_(new BlockPos(SPX, SPY, SPZ)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        // The witch is placed at the unfloored spawn point with zero angles and
                        // zero motion. It then goes through m_6518_ as MOB_SUMMONED, using the
                        // m_6436_ value for its own block, before m_7967_ adds it to the world.
                        Entity entityToSpawn = new Witch(EntityType.f_20495_, _level);
                        entityToSpawn.m_7678_(SPX, SPY, SPZ, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
                                    null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                if (world.m_8055_(new BlockPos(SPX1, SPY1, SPZ1)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Witch(EntityType.f_20495_, _level);
                        entityToSpawn.m_7678_(SPX1, SPY1, SPZ1, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
                                    null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                if (world.m_8055_(new BlockPos(SPX2, SPY2, SPZ2)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Witch(EntityType.f_20495_, _level);
                        entityToSpawn.m_7678_(SPX2, SPY2, SPZ2, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
                                    null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                if (world.m_8055_(new BlockPos(SPX3, SPY3, SPZ3)).m_60734_() == Blocks.f_50016_) {
                    if (world instanceof ServerLevel _level) {
                        Entity entityToSpawn = new Witch(EntityType.f_20495_, _level);
                        entityToSpawn.m_7678_(SPX3, SPY3, SPZ3, 0, 0);
                        entityToSpawn.m_5618_(0);
                        entityToSpawn.m_5616_(0);
                        entityToSpawn.m_20334_(0, 0, 0);
                        if (entityToSpawn instanceof Mob _mobToSpawn)
                            _mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null,
                                    null);
                        world.m_7967_(entityToSpawn);
                    }
                }
                {
                    // After spawning, the storage is given 0 minus its capacity. With a capacity
                    // of 10000 this calls receiveEnergy(-10000, false), where false applies the
                    // change instead of simulating it.
                    BlockEntity _blockEntity = world.m_7702_(new BlockPos(x, y, z));
                    int _amount = ((0) - new Object() {

                        public int getMaxEnergyStored(LevelAccessor _level, BlockPos _pos) {
                            AtomicInteger _retval = new AtomicInteger(0);
                            BlockEntity _ent = _level.m_7702_(_pos);
                            if (_ent != null)
                                _ent.getCapability(CapabilityEnergy.ENERGY, null)
                                        .ifPresent(capability -> _retval.set(capability.getMaxEnergyStored()));
                            return _retval.get();
                        }

                    }.getMaxEnergyStored(world, new BlockPos(x, y, z)));
                    // Skipped when there is no block entity; the capacity read just above is then
                    // 0 as well.
                    if (_blockEntity != null)
                        _blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> capability.receiveEnergy(_amount, false));
                }
            }
        }
    }

}
