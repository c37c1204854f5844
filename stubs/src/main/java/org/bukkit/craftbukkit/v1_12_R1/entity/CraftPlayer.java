// Stand-in for the Minecraft server's API.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	public final PlayerConnection playerConnection = new PlayerConnection();

	public CraftPlayer(Server server, String name) { super(server, name); }

	public CraftPlayer getHandle() { return this; }

	public class PlayerConnection {
		/**
		 * Prints the packet instead of sending it to a client.
		 */
		public void sendPacket(PacketPlayOutTitle packet) { show(packet.toString()); }
	}
}
