// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
