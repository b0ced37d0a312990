// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
// The stand-in server has no ticks and fires every event on its one main thread, so a task handed to the main
// thread runs there at once.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	/**
	 * Bukkit would wait for the next tick.
	 */
	public void runTask(Plugin plugin, Runnable task) {
		task.run();
	}
}
