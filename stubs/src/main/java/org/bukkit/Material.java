// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
// Nur die Ids, die Datenbank.getItem kennt.
package org.bukkit;

public enum Material {
	GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16), LAPIS_ORE(21), OBSIDIAN(49), DIAMOND_BLOCK(57), REDSTONE_ORE(73), EMERALD_ORE(129);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
