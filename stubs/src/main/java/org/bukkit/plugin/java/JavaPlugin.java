// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private static JavaPlugin loaded;
	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private FileConfiguration config;

	public JavaPlugin() { loaded = this; }

	/**
	 * Returns the last plugin built, where Bukkit looks it up by class.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(loaded); }

	@SuppressWarnings("unchecked")
	public void init(Server server, File pluginsFolder, Map<String, Object> description) {
		this.server = server;
		// Defaults from the jar's config.yml aren't merged, unlike Bukkit.
		config = new FileConfiguration(new File(pluginsFolder, description.get("name") + "/config.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
	}

	public void onEnable() {
	}

	public Server getServer() { return server; }

	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() { config.save(); }
}
