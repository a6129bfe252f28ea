package net.mcreator.primordialapex;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("primordialapex")
public class PrimordialapexMod {
	private static final Queue<Work> workQueue = new ConcurrentLinkedQueue<>();
	private static int serverTicks;

	public PrimordialapexMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Runs the action on the server after the given number of server ticks from now. */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new Work(serverTicks + tick, action));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		serverTicks++;
		// Due work leaves the queue before it runs, so work it queues counts from this tick on.
		List<Work> due = workQueue.stream().filter(work -> work.tick() <= serverTicks).toList();
		workQueue.removeAll(due);
		due.forEach(work -> work.action().run());
	}

	private record Work(int tick, Runnable action) {
	}
}
