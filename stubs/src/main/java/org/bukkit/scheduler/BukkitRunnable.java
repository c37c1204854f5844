// Stand-in for the Minecraft server's API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends BukkitTask {
	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		// Runs on a Timer thread, not the main thread.
		plugin.getServer().scheduler.scheduleAtFixedRate(this, delay * 50, period * 50);
		return this;
	}
}
