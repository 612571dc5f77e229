// Stand-in for Minecraft 1.18.2 (not the game or its server): the level that runs scheduled ticks
// and records the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final Random random = new Random();
	private final List<ParticleOptions> particlesSent = new ArrayList<>();

	/** sendParticles: recorded; no player is there to be sent to. */
	public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Minecraft returns the number of players reached; here always 0, keeping only the type.
		particlesSent.add(type);
		return 0;
	}

	public List<ParticleOptions> getParticlesSent() {
		return particlesSent;
	}

	/** One game tick: time moves on, and the scheduled ticks now due run in the order they were scheduled. */
	public void tick() {
		gameTime++;
		dayTime++;
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick tick = it.next();
			if (tick.time() <= gameTime) {
				due.add(tick);
				it.remove();
			}
		}
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_7458_(state, this, tick.pos(), random);
		}
	}
}
