// Stand-in for the Minecraft server's API.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutTitle {
	private final EnumTitleAction action;
	private final IChatBaseComponent text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.action = action;
		this.text = text;
	}

	/**
	 * Fade times are dropped here, unlike the server's packet.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this(action, text);
	}

	@Override
	public String toString() { return action.name().toLowerCase() + ": " + text.text; }

	public enum EnumTitleAction { TITLE, SUBTITLE }
}
