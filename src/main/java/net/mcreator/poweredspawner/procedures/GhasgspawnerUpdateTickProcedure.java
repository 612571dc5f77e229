/*
 * Performs one update of a ghast spawner block at (x, y, z) via its static execute method. A small
 * particle puff appears whenever the m_46753_ check on that position is false. If the block
 * entity's Forge energy buffer is also exactly full, it tries to spawn a ghast in each of four
 * corner zones and then passes the negative of the capacity to the buffer. The block entity's
 * ENERGY capability holds all state carried between calls, read first and written last.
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
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class GhasgspawnerUpdateTickProcedure {

   	public static void execute(LevelAccessor world, double x, double y, double z) {
        // These coordinates keep their initial 0 unless the full-energy branch runs. Suffixes 1 to
        // 4 pair the x, y and z values of one spawn zone.
        double x1 = 0;
        double y1 = 0;
        double z2 = 0;
        double x2 = 0;
        double y2 = 0;
        double z3 = 0;
        double x3 = 0;
        double y3 = 0;
        double x4 = 0;
        double y4 = 0;
        double z1 = 0;
        double z4 = 0;
        // Independent of the energy level, this puff of 5 f_175828_ particles (spread 0.2 around
        // the block centre) appears on every call where the m_46753_ check is false.
        if (!(
                world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x,y,z))) && world instanceof ServerLevel _level){
                    	_level.m_8767_(ParticleTypes.f_175828_, x + 0.5, y + 0.5, z + 0.5, 5, 0.2, 0.2, 0.2, 0.2);
         
        }
        // Each helper returns 0 when the block entity or its ENERGY capability is absent, so such
        // a position passes as 0 == 0. A buffer at 4999 of 5000 fails the test; spawning needs
        // stored to equal capacity exactly.
        if (new Object() {
                	public int getEnergyStored(LevelAccessor level, BlockPos pos) {
                		AtomicInteger _retval = new AtomicInteger(0);
                		BlockEntity _ent = level.m_7702_(pos);
                		// The value is routed through an AtomicInteger because a lambda may not
                		// reassign an enclosing local variable.
                		if (_ent != null) _ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_icap -> _retval.set(_icap.getEnergyStored()));
                		return _retval.get();
                	}
                }.getEnergyStored(world, new BlockPos(x, y, z)) == new Object() {
                	public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
                		AtomicInteger _retval = new AtomicInteger(0);
                		BlockEntity _ent = level.m_7702_(pos);
                		if (_ent != null) _ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_icap -> _retval.set(_icap.getMaxEnergyStored()));
                		return _retval.get();
                	}
                }.getMaxEnergyStored(world, new BlockPos(x, y, z)) && !(
                world instanceof Level _lvl && _lvl.m_46753_(new BlockPos(x,y,z)))) {
             // The 25-particle f_175830_ burst with spread 1 fires as soon as the branch is
             // entered, before any placement check, so it appears even when no ghast is spawned.
             if (world instanceof ServerLevel _level){
                   	         _level.m_8767_(ParticleTypes.f_175830_, x + 0.5, y + 0.5, z + 0.5, 25, 1, 1, 1, 1);
                         }
             // Every coordinate draws from a fresh new Random(). The x and z offsets of 2..3 or
             // -3..-2 place one point in each of the four diagonal corners, and y ranges over
             // -2..2. With z = 0 and offset -3, z2 = -2.5.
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
             // BlockPos floors each double, so z2 = -2.5 tests block -3. A ghast is spawned only
             // if that block is Blocks.f_50016_. The _level binding from the ServerLevel check
             // supplies the level for the Ghast constructor.
             if ((world.m_8055_(new BlockPos((x1), (y1), (z1)))).m_60734_() == Blocks.f_50016_ && (world instanceof ServerLevel _level)) {
                   	         Entity entityToSpawn = new Ghast(EntityType.f_20453_, _level);
                   	         entityToSpawn.m_7678_((x1), (y1), (z1), 0, 0);
                   	         entityToSpawn.m_5618_(0);
                   	         entityToSpawn. m_5616_(0);
                   	         entityToSpawn.m_20334_(0, 0, 0);
                   	         // m_6518_ runs with MOB_SUMMONED and difficulty looked up at the
                   	         // entity's own position, with both trailing arguments null, before
                   	         // m_7967_ adds it to the world.
                   	         if (entityToSpawn instanceof Mob _mobToSpawn)
                   	         	_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                   	         world.m_7967_(entityToSpawn);
                         }
             // Every zone is checked on its own, so between zero and four ghasts can appear per
             // call.
             if ((world.m_8055_(new BlockPos((x2), (y2), (z2)))).m_60734_() == Blocks.f_50016_ && (world instanceof ServerLevel _level)) {
                   	         Entity entityToSpawn = new Ghast(EntityType.f_20453_, _level);
                   	         entityToSpawn.m_7678_((x2), (y2), (z2), 0, 0);
                   	         entityToSpawn.m_5618_(0);
                   	         entityToSpawn. m_5616_(0);
                   	         entityToSpawn.m_20334_(0, 0, 0);
                   	         if (entityToSpawn instanceof Mob _mobToSpawn)
                   	         	_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                   	         world.m_7967_(entityToSpawn);
                         }
             if ((world.m_8055_(new BlockPos((x3), (y3), (z3)))).m_60734_() == Blocks.f_50016_ && (world instanceof ServerLevel _level)) {
                   	         Entity entityToSpawn = new Ghast(EntityType.f_20453_, _level);
                   	         entityToSpawn.m_7678_((x3), (y3), (z3), 0, 0);
                   	         entityToSpawn.m_5618_(0);
                   	         entityToSpawn. m_5616_(0);
                   	         entityToSpawn.m_20334_(0, 0, 0);
                   	         if (entityToSpawn instanceof Mob _mobToSpawn)
                   	         	_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                   	         world.m_7967_(entityToSpawn);
                         }
             if ((world.m_8055_(new BlockPos((x4), (y4), (z4)))).m_60734_() == Blocks.f_50016_ && (world instanceof ServerLevel _level)) {
                   	         Entity entityToSpawn = new Ghast(EntityType.f_20453_, _level);
                   	         entityToSpawn.m_7678_((x4), (y4), (z4), 0, 0);
                   	         entityToSpawn.m_5618_(0);
                   	         entityToSpawn. m_5616_(0);
                   	         entityToSpawn.m_20334_(0, 0, 0);
                   	         if (entityToSpawn instanceof Mob _mobToSpawn)
                   	         	_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
                   	         world.m_7967_(entityToSpawn);
                         }
             {
                   	// Drain the spawner by "receiving" the negative of its capacity
                   	final int _energy = 0 - new Object() {
                          	// For a 5000 capacity this gives _energy = -5000. A missing block
                          	// entity or capability yields 0.
                          	public int getMaxEnergyStored(LevelAccessor level, BlockPos pos) {
                          		AtomicInteger _retval = new AtomicInteger(0);
                          		BlockEntity _ent = level.m_7702_(pos);
                          		if (_ent != null) _ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_icap -> _retval.set(_icap.getMaxEnergyStored()));
                          		return _retval.get();
                          	}
                          }.getMaxEnergyStored(world, new BlockPos((x),(y),(z)));
                   	// The lookup is repeated for the write. Without the capability, ifPresent
                   	// skips the call, and passing false as the simulate flag makes the change
                   	// actually apply.
                   	final BlockEntity _ent = world.m_7702_(new BlockPos((x) , (y) , (z)));
                   	if (_ent != null)
                   		_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(_cap -> _cap.receiveEnergy(_energy, false));
               }
         
        }
	}
}
