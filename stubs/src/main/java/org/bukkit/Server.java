// Stand-in for the Minecraft server's API.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final PrintStream out;
	public final Set<String> ops = new HashSet<>();
	/**
	 * Timer tasks run off the main thread, unlike Bukkit's scheduler.
	 */
	public final Timer scheduler = new Timer(true);
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public Server(PrintStream out, File pluginsFolder) throws Exception {
		this.out = out;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, pluginsFolder, description);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8"), new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Runs a console line: "op NAME", "NAME: TEXT" or "NAME click SLOT". */
	public void line(String line) throws Exception {
		String[] words = line.split(" ", 3);
		String name = words[0].replaceAll(":$", "");
		if (name.equals("op")) {
			ops.add(words[1]);
			return;
		}
		Player player = players.computeIfAbsent(name, key -> new CraftPlayer(this, key));
		if (name.equals(words[0])) {
			int slot = Integer.parseInt(words[2]);
			Inventory inventory = player.getOpenInventory();
			ItemStack item = inventory.getItem(slot);
			InventoryClickEvent event = new InventoryClickEvent(player, inventory, item);
			callEvent(event);
			if (!event.isCancelled() && item != null) {
				inventory.setItem(slot, null);
				player.show("cursor: " + item);
			}
			return;
		}
		String text = line.substring(name.length() + 2);
		if (text.startsWith("/")) {
			String[] command = text.substring(1).split(" ");
			plugin.getCommand(command[0]).execute(player, command[0], Arrays.copyOfRange(command, 1, command.length));
		} else {
			callEvent(new AsyncPlayerChatEvent(player));
			out.println("<" + name + "> " + text);
		}
	}

	/** The server hands events to the listeners itself. */
	public Server getPluginManager() { return this; }

	/**
	 * The plugin argument is ignored, unlike Bukkit, which ties listeners to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method handler : listener.getClass().getMethods()) {
				// Unlike Bukkit, handlers are not ordered by priority and ignoreCancelled is
				// ignored.
				if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
					handler.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Any size is accepted and the holder is dropped, unlike Bukkit, which rejects sizes not a
	 * multiple of 9.
	 */
	public Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
