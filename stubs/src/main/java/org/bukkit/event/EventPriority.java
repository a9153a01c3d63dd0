// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Only NORMAL here; Bukkit also has LOWEST, LOW, HIGH, HIGHEST and MONITOR.
	 */
	NORMAL
}
