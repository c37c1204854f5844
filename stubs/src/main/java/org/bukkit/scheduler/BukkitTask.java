// Stand-in for the Minecraft server's API.
package org.bukkit.scheduler;

import java.util.TimerTask;

public abstract class BukkitTask extends TimerTask {
}
