/*
 * On enable, hands the skontrol command to a Komutlar executor and registers a SohbetGUI listener.
 */
package me.jalneza;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatControllerMain extends JavaPlugin {

	@Override
	public void onEnable() {
		getCommand("skontrol").setExecutor(new Komutlar());
		getServer().getPluginManager().registerEvents(new SohbetGUI(), this);
	}

}
