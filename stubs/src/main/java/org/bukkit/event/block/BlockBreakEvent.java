// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * In Bukkit a BlockEvent that also carries the block.
 */
public class BlockBreakEvent extends PlayerEvent {
	public BlockBreakEvent(Player player) {
		super(player);
	}
}
