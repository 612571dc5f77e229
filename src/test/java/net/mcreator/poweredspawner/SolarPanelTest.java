/*
 * Ticks a solar panel placed on a spawner through whole game ticks and reads the spawner's store.
 * By day the panel adds 250 per panel tick until the spawner fires; at night, under a roof block,
 * or above a spawner with no block entity, nothing is stored.
 */
package net.mcreator.poweredspawner;

import static net.mcreator.poweredspawner.LoadedMod.block;
import static net.mcreator.poweredspawner.LoadedMod.energy;
import static net.mcreator.poweredspawner.LoadedMod.place;
import static net.mcreator.poweredspawner.LoadedMod.runTicks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SolarPanelTest {
	private static final BlockPos SPAWNER = new BlockPos(0, 64, 0);
	private static final BlockPos PANEL = new BlockPos(0, 65, 0);

	@BeforeAll
	static void loadMod() throws Exception {
		LoadedMod.load();
	}

	@Test
	void byDayUnderOpenSkyAPanelCharges250OnEachOfItsTicksUntilTheSpawnerBelowIsFullAndFires() {
		ServerLevel level = new ServerLevel();
		level.setDayTime(1000);
		place(level, SPAWNER, block("pigspawner"));
		place(level, PANEL, block("solarpanelblock"));
		// Panel ticks fall every 20 game ticks, so after panelTick rounds the store holds 250 ×
		// panelTick: 250 after 20 ticks, 10000 (the capacity) after 800.
		for (int panelTick = 1; panelTick <= 40; panelTick++) {
			runTicks(level, 20);
			assertEquals(250 * panelTick, energy(level, SPAWNER, null).getEnergyStored());
			assertEquals(List.of(), level.getEntities());
		}
		// The spawner ticks before the panel: it fires and empties, then the panel charges it again.
		runTicks(level, 20);
		// The first cycle with a full store spawns four mobs, as in SpawnerTest's full-spawner
		// case.
		assertEquals(4, level.getEntities().size());
		assertEquals(250, energy(level, SPAWNER, null).getEnergyStored());
	}

	@Test
	void nothingIsAddedAtNightUnderABlockOrToABlockWithNoEnergyStore() {
		ServerLevel night = new ServerLevel();
		night.setDayTime(18000);
		place(night, SPAWNER, block("pigspawner"));
		place(night, PANEL, block("solarpanelblock"));
		runTicks(night, 100);
		assertEquals(0, energy(night, SPAWNER, null).getEnergyStored());

		ServerLevel roofed = new ServerLevel();
		place(roofed, SPAWNER, block("pigspawner"));
		place(roofed, PANEL, block("solarpanelblock"));
		// The block sits five above the panel without touching it, and still stops all charging.
		place(roofed, new BlockPos(0, 70, 0), Blocks.f_50085_);
		runTicks(roofed, 100);
		assertEquals(0, energy(roofed, SPAWNER, null).getEnergyStored());

		ServerLevel onBase = new ServerLevel();
		place(onBase, SPAWNER, block("basespawner"));
		place(onBase, PANEL, block("solarpanelblock"));
		runTicks(onBase, 100);
		// basespawner has no block entity, so there is no store to fill, and the panel's own query
		// answers null, so the energy has nowhere to go.
		assertNull(onBase.m_7702_(SPAWNER));
		assertNull(energy(onBase, PANEL, null), "the panel itself holds no store");
	}
}
