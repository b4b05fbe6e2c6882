/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: keeps the
   repeating tasks, which the server runs once a tick. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	private static final class Task {
		final Plugin plugin;
		final Runnable runnable;
		final long period;
		long nextTick;

		Task(Plugin plugin, Runnable runnable, long nextTick, long period) {
			this.plugin = plugin;
			this.runnable = runnable;
			this.nextTick = nextTick;
			this.period = Math.max(period, 1);
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(plugin, task, currentTick + delay, period));
		return tasks.size();
	}

	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	/**
	 * One server tick: runs each task that is due.
	 */
	public void tick() {
		for (Task task : new ArrayList<>(tasks)) {
			if (task.nextTick <= currentTick) {
				task.nextTick += task.period;
				task.runnable.run();
			}
		}
		currentTick++;
	}
}
