/*
 * When the world's m_46461_ check passes and its m_46861_ check at (x, y, z) is true, offers 250
 * energy units to the block directly below, through that block's capability on its upward face.
 * The transfer happens only if that capability reports canReceive, and it repeats on every call
 * that meets these conditions.
 */
package net.mcreator.poweredspawner.procedures;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;

public class SolarpanelblockUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((world instanceof Level _lvl0 && _lvl0.m_46461_())
				&& world.m_46861_(new BlockPos(x, y, z))) {
			// Returns false when the block below has no block entity or no UP-side capability, so
			// the transfer is skipped.
			if ((new Object() {
				public boolean canReceiveEnergy(LevelAccessor level, BlockPos pos) {
					AtomicBoolean _retval = new AtomicBoolean(false);
					BlockEntity _ent = level.m_7702_(pos);
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> _retval.set(capability.canReceive()));
					return _retval.get();
				}
			}.canReceiveEnergy(world, new BlockPos(x, (y - 1), z)))) {
				{
					BlockEntity _ent = world.m_7702_(new BlockPos(x, (y - 1), z));
					// receiveEnergy with simulate false commits at once; how much of the 250 lands
					// depends on the receiving storage, and the returned count is ignored.
					int _amount = 250;
					if (_ent != null)
						_ent.getCapability(CapabilityEnergy.ENERGY, Direction.UP).ifPresent(capability -> capability.receiveEnergy(_amount, false));
				}
			}
		}
	}
}
