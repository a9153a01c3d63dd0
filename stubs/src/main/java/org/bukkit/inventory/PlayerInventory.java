// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
// Die Hand ist ein Platz des Inventars; eine leere Hand hält Id 0, Anzahl 0.
// Ein neuer Stapel in der Hand lässt den alten im Inventar.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	private ItemStack hand;
	private final List<ItemStack> items = new ArrayList<>();

	public ItemStack getItemInHand() {
		return hand == null ? new ItemStack(0, 0) : hand;
	}

	public void setItemInHand(ItemStack stack) {
		hand = stack;
	}

	public void hold(ItemStack stack) {
		if (hand != null) {
			items.add(hand);
		}
		hand = stack;
	}

	/**
	 * Bukkit merges into like stacks and returns leftovers; this just appends.
	 */
	public void addItem(ItemStack stack) {
		items.add(stack);
	}

	public List<ItemStack> getContents() {
		List<ItemStack> contents = new ArrayList<>(items);
		if (hand != null) {
			contents.add(0, hand);
		}
		return contents;
	}
}
