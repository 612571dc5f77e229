package net.mcreator.poweredspawner;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.javafmlmod.JavaModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as the host loads it, and what the tests do in its levels. */
final class LoadedMod {
	/**
	 * The class holds only static helpers.
	 */
	private LoadedMod() {
	}

	static void load() throws Exception {
		// Loading for Dist.CLIENT also runs the client setup, so render layers are set as well.
		JavaModLoader.load(Dist.CLIENT);
	}

	static Block block(String id) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(PoweredspawnerMod.MODID, id));
	}

	static void place(ServerLevel level, BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	/** The energy store the block entity at pos answers on that side, or null. */
	static IEnergyStorage energy(ServerLevel level, BlockPos pos, Direction side) {
		return energy(level.m_7702_(pos), side);
	}

	/** The energy store a block entity answers on that side, or null. */
	static IEnergyStorage energy(BlockEntity blockEntity, Direction side) {
		AtomicReference<IEnergyStorage> store = new AtomicReference<>();
		// ifPresent leaves the reference empty when the side has no energy capability, which is
		// how null comes back.
		blockEntity.getCapability(CapabilityEnergy.ENERGY, side).ifPresent(store::set);
		return store.get();
	}

	static void runTicks(ServerLevel level, int ticks) {
		// One level.tick() is one game tick. Spawners and panels act only every 20 of these.
		for (int i = 0; i < ticks; i++)
			level.tick();
	}
}
