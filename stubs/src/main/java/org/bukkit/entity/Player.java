// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
// Ein Spieler ohne aufgezählte Permissions hat alle, wie ein Op.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.isEmpty() || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
