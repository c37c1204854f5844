// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

/**
 * A concrete class here, whereas Bukkit's Inventory is an interface.
 */
public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }

	public ItemStack getItem(int slot) { return slot >= 0 && slot < items.length ? items[slot] : null; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append(" | ").append(slot).append('=').append(items[slot]);
			}
		}
		return text.toString();
	}
}
