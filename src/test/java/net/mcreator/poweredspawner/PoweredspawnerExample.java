/*
 * Runs the mod end to end from a main method: it loads the mod, places a pig spawner with a solar
 * panel on top in a daytime level, ticks until the first entity appears or 12000 ticks pass, then
 * prints each spawned mob with its position and the spawner's remaining energy.
 */
package net.mcreator.poweredspawner;

import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.poweredspawner.init.PoweredspawnerModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.javafmlmod.JavaModLoader;

/**
 * The start, with the stand-in's loader in the host's place: a solar panel on a pig spawner, by
 * day, until the spawner fires.
 */
public class PoweredspawnerExample {
	public static void main(String[] args) throws Exception {
		JavaModLoader.load(Dist.CLIENT);
		ServerLevel level = new ServerLevel();
		level.setDayTime(1000);
		BlockPos spawner = new BlockPos(0, 64, 0);
		level.m_7731_(spawner, PoweredspawnerModBlocks.PIGSPAWNER.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 65, 0), PoweredspawnerModBlocks.SOLARPANELBLOCK.get().m_49966_(), 3);

		int ticks = 0;
		// The loop stops on the first tick that any entity exists; by SolarPanelTest's count of 40
		// charges of 250 before firing, that falls within ticks 801 to 820.
		while (level.getEntities().isEmpty() && ticks < 12000) {
			level.tick();
			ticks++;
		}
		System.out.println("After " + ticks + " game ticks in the sun the pig spawner at " + spawner + " spawned " + level.getEntities().size() + " mobs:");
		for (Entity mob : level.getEntities())
			System.out.printf("  %s at (%.1f, %.1f, %.1f)%n", mob.getType(), mob.getX(), mob.getY(), mob.getZ());
		AtomicInteger energy = new AtomicInteger();
		level.m_7702_(spawner).getCapability(CapabilityEnergy.ENERGY, null).ifPresent(store -> energy.set(store.getEnergyStored()));
		// The panel charges right after the spawner fires in the same tick, so SolarPanelTest
		// expects 250 here rather than 0.
		System.out.println("Energy left in the spawner: " + energy.get() + " (the panel charged it again after it fired)");
	}
}
