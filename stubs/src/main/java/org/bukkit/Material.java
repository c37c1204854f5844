// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, ANVIL, LIME_SHULKER_BOX, RED_SHULKER_BOX
}
