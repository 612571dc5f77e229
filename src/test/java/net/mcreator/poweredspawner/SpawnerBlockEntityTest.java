/*
 * Checks a cow spawner's block entity on its own: its registered type, a single 10000-capacity
 * store reached by every side query, and that a saved tag restores the charge into a newly created
 * block entity.
 */
package net.mcreator.poweredspawner;

import static net.mcreator.poweredspawner.LoadedMod.block;
import static net.mcreator.poweredspawner.LoadedMod.energy;
import static net.mcreator.poweredspawner.LoadedMod.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.poweredspawner.init.PoweredspawnerModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnerBlockEntityTest {
	private static final BlockPos SPAWNER = new BlockPos(0, 64, 0);

	@BeforeAll
	static void loadMod() throws Exception {
		LoadedMod.load();
	}

	@Test
	void aSpawnerHoldsOneStoreOf10000AnsweredOnEverySideAndTheNullSide() {
		ServerLevel level = new ServerLevel();
		place(level, SPAWNER, block("cowspawner"));
		assertSame(PoweredspawnerModBlockEntities.COWSPAWNER.get(), level.m_7702_(SPAWNER).getType());
		IEnergyStorage store = energy(level, SPAWNER, null);
		assertEquals(10000, store.getMaxEnergyStored());
		// Six directions at 1000 each raise the store read through the null side to 6000, which
		// shows every side reaches one shared store.
		for (Direction side : Direction.values()) {
			energy(level, SPAWNER, side).receiveEnergy(1000, false);
		}
		assertEquals(6000, store.getEnergyStored());
	}

	@Test
	void aSpawnersChargeSurvivesSavingItsBlockEntityAndLoadingThatTagIntoANewOne() {
		ServerLevel level = new ServerLevel();
		place(level, SPAWNER, block("cowspawner"));
		energy(level, SPAWNER, null).receiveEnergy(3750, false);
		CompoundTag saved = level.m_7702_(SPAWNER).saveWithoutMetadata();

		// The new block entity comes from the block's m_142194_ and is never placed in a level;
		// loading the tag alone must restore the 3750.
		BlockEntity loaded = ((EntityBlock) block("cowspawner")).m_142194_(SPAWNER, block("cowspawner").m_49966_());
		loaded.m_142466_(saved);
		assertEquals(3750, energy(loaded, null).getEnergyStored());
	}
}
