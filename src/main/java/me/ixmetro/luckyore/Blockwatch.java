/*
 * Counts block breaks and block placements per player, turns each full counter into tokens, and
 * keeps a three-place token high score, all stored in the config of the Luckyore instance set
 * through setMain. Both handlers take the same path: increment their own counter, compare it with
 * the configured threshold, add the configured token amount, reset the counter, then test the new
 * balance against places 1, 2 and 3, shifting lower places down with verschiebePlatz before
 * writing the player in. setMain must run before any event arrives, because every handler reads
 * through main. Messages come from the language file section named by its "Current" key.
 */
package me.ixmetro.luckyore;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Blockwatch implements Listener{
	/**
	 * Key prefixes completed by the player name, so each player has one break counter, one place
	 * counter and one token balance.
	 */
	String tokenpath = "Memories.Token.Users.";
	String blockpath = "Memories.Block.Users.";
	String blocksetpath = "Memories.Blockset.Users.";
	/**
	 * Completed by a place number and ".Name" or ".Token", as in highpath + "1.Token" giving
	 * "Memories.Highscore.Platz1.Token".
	 */
	String highpath = "Memories.Highscore.Platz";
	/**
	 * The threshold (blockzahl) and the tokens granted per full counter (tokenzahl) are shared by
	 * breaking and placing.
	 */
	String blockzahl = "Configuration.Gettoken.Blockzahl";
	String tokenzahl = "Configuration.Gettoken.Tokenproblock";
    Luckyore main;
	
	
	@EventHandler(priority=EventPriority.NORMAL)
	public void onBlockBreak(BlockBreakEvent event){
		Player p = event.getPlayer();
		if(p.hasPermission("LuckyOre.gettoken"))
		{	//Addiere 1 zum Blockzahler des Spielers	
			// getInt yields 0 for a missing key, so a player's first break stores 1.
			main.getConfig().set(blockpath + p.getName(), main.getConfig().getInt(blockpath + p.getName())+1);
			main.saveConfig();
			// wenn die konfigurierte Blockzahl erreicht ist
			if(main.getConfig().getInt(blockpath + p.getName())>= main.getConfig().getInt(blockzahl))
			{	//erhoehe den Tokenkontostand
				// Example: with blockzahl 100 and tokenzahl 5, the 100th break makes the counter
				// 100, which meets 100, so the balance gains 5 and the counter is reset to 0
				// below.
				main.getConfig().set(tokenpath + p.getName(), main.getConfig().getInt(tokenpath + p.getName())+ main.getConfig().getInt(tokenzahl));
				// Messages are looked up in two steps: "Current" gives the section name, such as
				// "English", and "English.blocklistener.1" gives the text around the granted
				// amount.
				p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.1") + " " + main.getConfig().getInt(tokenzahl) + " " + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.2"));
				// saeubere den Block
				main.getConfig().set(blockpath + p.getName(), 0);
				// Saves the new balance and the reset counter together.
				main.saveConfig();
				// ueberpruefe ob man in die Highliste kommt
				if(main.getConfig().getInt(tokenpath + p.getName())>main.getConfig().getInt(highpath + "1.Token")){
					// wenn ja
					// wer nicht schon Erster ist, schiebt die Plaetze darunter nach unten
					if(!p.getName().equals(main.getConfig().getString(highpath + "1.Name"))){
						// The shifts run from the bottom up, 2 to 3 before 1 to 2, so the old
						// place 2 is copied away before it is overwritten. A player already in
						// place 2 skips the first shift so their old entry does not reappear at
						// place 3. A player already first skips both and only has their count
						// updated.
						if(!p.getName().equals(main.getConfig().getString(highpath + "2.Name"))){
							verschiebePlatz(2, 3);
						}
						verschiebePlatz(1, 2);
					}
					//schreibe daten in highscoreliste
					main.getConfig().set(highpath + "1.Name", p.getName());
					// Stores the balance after the grant, which is why it is reread from the token
					// path.
					main.getConfig().set(highpath + "1.Token", main.getConfig().getInt(tokenpath + p.getName()));
					// informiere spieler
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.3"));
					main.saveConfig();
					//when not in first place calulate third and second
				}else if(main.getConfig().getInt(tokenpath + p.getName())>main.getConfig().getInt(highpath + "2.Token") && !p.getName().equals(main.getConfig().getString(highpath + "1.Name"))){
					// wer nicht schon Zweiter ist, schiebt Platz 2 auf Platz 3
					if(!p.getName().equals(main.getConfig().getString(highpath + "2.Name"))){
						// This branch runs only when the balance beats place 2 but not place 1 and
						// the player is not first, so nobody is listed twice. A player already
						// second only has their count updated.
						verschiebePlatz(2, 3);
					}
					//schreibe daten in highscoreliste
					main.getConfig().set(highpath + "2.Name", p.getName());
					main.getConfig().set(highpath + "2.Token", main.getConfig().getInt(tokenpath + p.getName()));
					// informiere spieler
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.4"));
					main.saveConfig();
				}else if(main.getConfig().getInt(tokenpath + p.getName())>main.getConfig().getInt(highpath + "3.Token") && !p.getName().equals(main.getConfig().getString(highpath + "1.Name")) && !p.getName().equals(main.getConfig().getString(highpath + "2.Name"))){
					//schreibe daten in highscoreliste
					main.getConfig().set(highpath + "3.Name", p.getName());
					// Place 3 is simply overwritten, with nothing shifted below it. The player
					// must not already hold place 1 or 2.
					main.getConfig().set(highpath + "3.Token", main.getConfig().getInt(tokenpath + p.getName()));
					// informiere spieler
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.5"));
					main.saveConfig();	
				}
			}
		}	
	}
	/**
	 * Mirrors onBlockBreak, but counts placed blocks in the blocksetpath counter. It uses the same
	 * blockzahl threshold, the same token balance and the same high score, so breaking and placing
	 * fill two separate counters that both pay into one balance.
	 */
	@EventHandler(priority=EventPriority.NORMAL)
	public void onBlockPlace(BlockPlaceEvent event){	
			Player p = event.getPlayer();
			if(p.hasPermission("LuckyOre.gettoken"))
			{	//Addiere 1 zum Blockzahler des Spielers	
				main.getConfig().set(blocksetpath + p.getName(), main.getConfig().getInt(blocksetpath + p.getName())+1);
				main.saveConfig();
				// wenn die konfigurierte Blockzahl erreicht ist
				if(main.getConfig().getInt(blocksetpath + p.getName())>= main.getConfig().getInt(blockzahl))
				{	//erhoehe den Tokenkontostand
					main.getConfig().set(tokenpath + p.getName(), main.getConfig().getInt(tokenpath + p.getName())+ main.getConfig().getInt(tokenzahl));
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.1") + " " + main.getConfig().getInt(tokenzahl) + " " + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.2"));
					// saeubere den Block
					main.getConfig().set(blocksetpath + p.getName(), 0);
					main.saveConfig();
					// ueberpruefe ob man in die Highliste kommt
					if(main.getConfig().getInt(tokenpath + p.getName())>main.getConfig().getInt(highpath + "1.Token")){
						// wenn ja
						// wer nicht schon Erster ist, schiebt die Plaetze darunter nach unten
						if(!p.getName().equals(main.getConfig().getString(highpath + "1.Name"))){
							if(!p.getName().equals(main.getConfig().getString(highpath + "2.Name"))){
								verschiebePlatz(2, 3);
							}
							verschiebePlatz(1, 2);
						}
						//schreibe daten in highscoreliste
						main.getConfig().set(highpath + "1.Name", p.getName());
						main.getConfig().set(highpath + "1.Token", main.getConfig().getInt(tokenpath + p.getName()));
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.3"));
						main.saveConfig();
					}else if(main.getConfig().getInt(tokenpath + p.getName())>main.getConfig().getInt(highpath + "2.Token") && !p.getName().equals(main.getConfig().getString(highpath + "1.Name"))){
						// wer nicht schon Zweiter ist, schiebt Platz 2 auf Platz 3
						if(!p.getName().equals(main.getConfig().getString(highpath + "2.Name"))){
							verschiebePlatz(2, 3);
						}
						//schreibe daten in highscoreliste
						main.getConfig().set(highpath + "2.Name", p.getName());
						main.getConfig().set(highpath + "2.Token", main.getConfig().getInt(tokenpath + p.getName()));
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.4"));
						main.saveConfig();
					}else if(main.getConfig().getInt(tokenpath + p.getName())>main.getConfig().getInt(highpath + "3.Token") && !p.getName().equals(main.getConfig().getString(highpath + "1.Name")) && !p.getName().equals(main.getConfig().getString(highpath + "2.Name"))){
						//schreibe daten in highscoreliste
						main.getConfig().set(highpath + "3.Name", p.getName());
						main.getConfig().set(highpath + "3.Token", main.getConfig().getInt(tokenpath + p.getName()));
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.DARK_GRAY + main.getLanguage().getString(main.getLanguage().getString("Current") + ".blocklistener.5"));
						main.saveConfig();	
					}
				}
			}
	}
	// schreibt Name und Token eines Platzes auf einen anderen Platz
	void verschiebePlatz(int von, int nach){
		// Copies one place's name and token count onto another and leaves the source unchanged, so
		// the caller must overwrite the source afterwards. It does not save; the callers save
		// after writing the new entry.
		main.getConfig().set(highpath + nach + ".Name", main.getConfig().getString(highpath + von + ".Name"));
		main.getConfig().set(highpath + nach + ".Token", main.getConfig().getInt(highpath + von + ".Token"));
	}
    /**
     * Must be called once before the listener handles events, because every handler reads the
     * config through main.
     */
    public void setMain (Luckyore plugin)
    {
       main = plugin;
   
    }	
}
