// Stand-in for the Bukkit API (not the real thing): the chat colours that the plug-in sends.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), DARK_PURPLE('5'), BLUE('9'), RED('c'), YELLOW('e'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	// The chat colour code: the section sign and the colour's character
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
