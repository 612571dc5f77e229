/*
 * Runs each spawner block through its tick in a fresh level per test, charging it through the
 * energy capability, then counting entities, particles and remaining energy. The parameterised
 * cases map each block id to the entity type ids it may spawn, and water spawners get their
 * sampling space filled first. Other cases cover a redstone-powered spawner, one short of full,
 * one whose every candidate spot is filled, and water spawners left in open air.
 */
package net.mcreator.poweredspawner;

import static net.mcreator.poweredspawner.LoadedMod.block;
import static net.mcreator.poweredspawner.LoadedMod.energy;
import static net.mcreator.poweredspawner.LoadedMod.place;
import static net.mcreator.poweredspawner.LoadedMod.runTicks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class SpawnerTest {
	private static final BlockPos SPAWNER = new BlockPos(0, 64, 0);
	/** The spawners whose mobs live in water only: they spawn into water. */
	private static final Set<String> WATER_SPAWNERS = Set.of("pufferfishspawner", "squidspawner", "tropicalspawner", "salmonspawner",
			"codspawner", "glowsquidspawner", "dolphinspawner");

	/**
	 * An instance field, so JUnit's default per-method test instance gives every test and every
	 * parameterised case its own empty level.
	 */
	private final ServerLevel level = new ServerLevel();

	@BeforeAll
	static void loadMod() throws Exception {
		LoadedMod.load();
	}

	static Stream<Arguments> spawners() {
		// zombiespawner is the only case that allows two entity types.
		return Stream.of(
				Arguments.of("pigspawner", Set.of("minecraft:pig")),
				Arguments.of("cowspawner", Set.of("minecraft:cow")),
				Arguments.of("sheepspawner", Set.of("minecraft:sheep")),
				Arguments.of("chickenspawner", Set.of("minecraft:chicken")),
				Arguments.of("zombiespawner", Set.of("minecraft:zombie", "minecraft:zombie_villager")),
				Arguments.of("skeletonspawner", Set.of("minecraft:skeleton")),
				Arguments.of("creeperspwaner", Set.of("minecraft:creeper")),
				Arguments.of("endermanspaner", Set.of("minecraft:enderman")),
				Arguments.of("blazespawner", Set.of("minecraft:blaze")),
				Arguments.of("cavespiderspawner", Set.of("minecraft:cave_spider")),
				Arguments.of("squidspawner", Set.of("minecraft:squid")),
				Arguments.of("glowsquidspawner", Set.of("minecraft:glow_squid")),
				Arguments.of("guardianspawner", Set.of("minecraft:guardian")),
				Arguments.of("witchspawner", Set.of("minecraft:witch")),
				Arguments.of("witherskeletspwaner", Set.of("minecraft:wither_skeleton")),
				Arguments.of("drownedspawner", Set.of("minecraft:drowned")),
				Arguments.of("slimespawner", Set.of("minecraft:slime")),
				Arguments.of("magmaspawner", Set.of("minecraft:magma_cube")),
				Arguments.of("shulkerspawner", Set.of("minecraft:shulker")),
				Arguments.of("bunnyspawner", Set.of("minecraft:rabbit")),
				Arguments.of("llamaspawner", Set.of("minecraft:llama")),
				Arguments.of("horsespawner", Set.of("minecraft:horse")),
				Arguments.of("pufferfishspawner", Set.of("minecraft:pufferfish")),
				Arguments.of("dolphinspawner", Set.of("minecraft:dolphin")),
				Arguments.of("turtlespawner", Set.of("minecraft:turtle")),
				Arguments.of("pigmanspawner", Set.of("minecraft:zombified_piglin")),
				Arguments.of("piglinspawner", Set.of("minecraft:piglin")),
				Arguments.of("brutespawner", Set.of("minecraft:piglin_brute")),
				Arguments.of("striderspawner", Set.of("minecraft:strider")),
				Arguments.of("hoglinspawner", Set.of("minecraft:hoglin")),
				Arguments.of("zoglin", Set.of("minecraft:zoglin")),
				Arguments.of("strayspawner", Set.of("minecraft:stray")),
				Arguments.of("huskspawner", Set.of("minecraft:husk")),
				Arguments.of("spiderspawner", Set.of("minecraft:spider")),
				Arguments.of("irongolemspawner", Set.of("minecraft:iron_golem")),
				Arguments.of("polarbearspawner", Set.of("minecraft:polar_bear")),
				Arguments.of("pandaspawner", Set.of("minecraft:panda")),
				Arguments.of("evokerspawner", Set.of("minecraft:evoker")),
				Arguments.of("pillagerspawner", Set.of("minecraft:pillager")),
				Arguments.of("vindicatorspawner", Set.of("minecraft:vindicator")),
				Arguments.of("codspawner", Set.of("minecraft:cod")),
				Arguments.of("salmonspawner", Set.of("minecraft:salmon")),
				Arguments.of("tropicalspawner", Set.of("minecraft:tropical_fish")),
				Arguments.of("catspawner", Set.of("minecraft:cat")),
				Arguments.of("wolfspawner", Set.of("minecraft:wolf")),
				Arguments.of("foxspawner", Set.of("minecraft:fox")),
				Arguments.of("axolotlspawner", Set.of("minecraft:axolotl")),
				Arguments.of("snowman", Set.of("minecraft:snow_golem")),
				Arguments.of("parrotspawner", Set.of("minecraft:parrot")),
				Arguments.of("beespawner", Set.of("minecraft:bee")),
				Arguments.of("ghasgspawner", Set.of("minecraft:ghast")),
				Arguments.of("phantom", Set.of("minecraft:phantom")),
				Arguments.of("mooshroomspawner", Set.of("minecraft:mooshroom")),
				Arguments.of("donkeyspawner", Set.of("minecraft:donkey")),
				Arguments.of("goatspawner", Set.of("minecraft:goat")));
	}

	/** Places the spawner and fills its store through its energy capability, as a cable would. */
	private IEnergyStorage placeSpawner(String id, int charge) {
		place(level, SPAWNER, block(id));
		IEnergyStorage store = energy(level, SPAWNER, null);
		store.receiveEnergy(charge, false);
		return store;
	}

	/** Fills every spot a spawner at SPAWNER can sample with the block. */
	private void fillAround(Block block) {
		// The box spans x and z from -3 to 3 and y from 62 to 66 (64 ± 2), the reach of the spawn
		// offsets: 7 × 5 × 7 = 245 spots, 244 placements once the spawner is skipped.
		for (int x = -3; x <= 3; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = -3; z <= 3; z++)
					if (!new BlockPos(x, y, z).equals(SPAWNER))
						place(level, new BlockPos(x, y, z), block);
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("spawners")
	void aFullUnpoweredSpawnerSpawnsItsOwnMobAroundItOnItsNextTickAndEmptiesItsStore(String id, Set<String> mobs) {
		IEnergyStorage store = placeSpawner(id, 10000);
		if (WATER_SPAWNERS.contains(id))
			fillAround(Blocks.f_49990_);
		// Nothing spawns in the first 19 ticks; the 20th runs the spawner's first tick, so it
		// ticks once per 20 game ticks.
		runTicks(level, 19);
		assertEquals(List.of(), level.getEntities(), "no tick before 20 game ticks");
		runTicks(level, 1);
		List<Entity> spawned = level.getEntities();
		// evokerspawner is expected to give 2 mobs; every other spawner gives 4, one per candidate
		// point.
		assertEquals(id.equals("evokerspawner") ? 2 : 4, spawned.size());
		for (Entity mob : spawned) {
			assertTrue(mobs.contains(mob.getType().toString()), mob.getType().toString());
			BlockPos at = mob.m_142538_();
			assertNotEquals(SPAWNER, at);
			// The bounds match the offsets: x and z within 3 and y within 2 of 64, and never the
			// spawner's own block.
			assertTrue(Math.abs(at.m_123341_()) <= 3 && Math.abs(at.m_123342_() - 64) <= 2 && Math.abs(at.m_123343_()) <= 3, at.toString());
		}
		// The store is empty after firing, whatever spawned.
		assertEquals(0, store.getEnergyStored());
	}

	@Test
	void aSpawnerPoweredByRedstoneSpawnsNothingShowsNoParticlesAndKeepsItsCharge() {
		IEnergyStorage store = placeSpawner("pigspawner", 10000);
		// A redstone block beside the spawner powers it, so both the idle particles and the spawn
		// branch are skipped.
		place(level, new BlockPos(1, 64, 0), Blocks.REDSTONE_BLOCK);
		runTicks(level, 20);
		assertEquals(List.of(), level.getEntities());
		assertEquals(List.of(), level.getParticlesSent());
		assertEquals(10000, store.getEnergyStored());
	}

	@Test
	void aSpawnerNotFullOnlyShowsItsIdleParticles() {
		// 9750 is one panel charge of 250 short of the 10000 capacity, so the equality check fails
		// and only the idle burst is sent.
		IEnergyStorage store = placeSpawner("pigspawner", 9750);
		runTicks(level, 20);
		assertEquals(List.of(ParticleTypes.f_175828_), level.getParticlesSent());
		assertEquals(List.of(), level.getEntities());
		assertEquals(9750, store.getEnergyStored());
	}

	@Test
	void aSpotThatIsNotAirGetsNoMobYetTheChargeIsSpent() {
		IEnergyStorage store = placeSpawner("pigspawner", 10000);
		// With every candidate spot filled, no point passes the block check, but the drain still
		// runs.
		fillAround(Blocks.f_50085_);
		runTicks(level, 20);
		assertEquals(List.of(), level.getEntities());
		assertEquals(0, store.getEnergyStored());
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("waterSpawners")
	void aWaterMobSpawnerSpawnsNothingIntoOpenAirYetTheChargeIsSpent(String id) {
		// Without the water fill, a water spawner spawns nothing into open air, yet its charge is
		// still spent.
		IEnergyStorage store = placeSpawner(id, 10000);
		runTicks(level, 20);
		assertEquals(List.of(), level.getEntities());
		assertEquals(0, store.getEnergyStored());
	}

	static Stream<String> waterSpawners() {
		// Sorted because Set.of has no fixed iteration order, which would otherwise change the
		// order of parameterised cases between runs.
		return WATER_SPAWNERS.stream().sorted();
	}
}
