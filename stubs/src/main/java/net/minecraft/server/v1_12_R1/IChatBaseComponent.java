// Stand-in for the Minecraft server's API.
package net.minecraft.server.v1_12_R1;

import com.google.gson.Gson;

public class IChatBaseComponent {
	String text;

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) { return new Gson().fromJson(json, IChatBaseComponent.class); }
	}
}
