/*
 * Loads a joining player's token data by name through the Luckyore instance passed to setMain,
 * which must run first because main is otherwise null.
 */
package me.ixmetro.luckyore;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Playerwatch implements Listener{
	Luckyore main;
	
	@EventHandler(priority=EventPriority.NORMAL)
	public void onPlayerJoin(PlayerJoinEvent event){
		//Standardwerte für Blöcke und Token des Spielers anlegen
		main.loadToken(event.getPlayer().getName());
	}
	public void setMain (Luckyore plugin)
	{
		main = plugin;
	}
}
