// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
// Gemeinsame Basis der Ereignisse, die einen Spieler tragen.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	private final Player player;

	public PlayerEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
