// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), DARK_GRAY('8'), GRAY('7'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
