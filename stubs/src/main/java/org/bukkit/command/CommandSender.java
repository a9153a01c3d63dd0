// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
