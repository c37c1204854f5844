// Stand-in for the Minecraft server's API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private String displayName;

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	/**
	 * Lore is dropped, unlike Bukkit.
	 */
	public void setLore(List<String> lore) {
	}

	@Override
	public String toString() { return displayName; }
}
