// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private Inventory openInventory;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() { return name; }

	/**
	 * Ignores the node: ops pass every check and others none.
	 */
	public boolean hasPermission(String permission) { return server.ops.contains(name); }

	@Override
	public void sendMessage(String message) { show("message: " + message); }

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show("opened: " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		show("closed the inventory");
	}

	/**
	 * Null when nothing is open, where Bukkit gives an InventoryView.
	 */
	public Inventory getOpenInventory() { return openInventory; }

	public World getWorld() { return new World(); }

	public Location getLocation() { return new Location(); }

	/** Prints a line of what this player gets, without colour codes. */
	public void show(String line) { server.out.println(name + " " + line.replaceAll("\u00a7.", "")); }

	public class World {
		public void playEffect(Location location, Effect effect, int data) { show("effect: " + effect); }
	}

	public static class Location {
	}
}
