// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum Effect {
	BLAZE_SHOOT
}
