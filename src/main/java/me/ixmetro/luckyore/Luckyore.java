/*
 * Runs a Bukkit plugin that keeps per-player token balances and block counters in the plugin
 * config and answers the /lo command in the language chosen in languagepack.yml. onEnable hands
 * this instance to the two listeners, writes config defaults and then registers the listeners.
 * onCommand reads and writes config keys built from the path prefixes below plus the player name,
 * and saves after each write. Every message is looked up in two steps: the value stored under
 * Current names a top-level section of the language file, and the message key is read inside that
 * section. The sell subcommand adds tokens for the held stack, and the play subcommand spends them
 * on a lottery drawn through nested percentage tiers with zufall.
 */
package me.ixmetro.luckyore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Luckyore extends JavaPlugin
{
	//Pfadvariablen
	String tokenpath="Memories.Token.Users.";
	/**
	 * Prefix for the per-player destroy counter shown by /lo block destroy; loadToken seeds it
	 * with 0.
	 */
	String blockpath="Memories.Block.Users.";
	/**
	 * Prefix for the per-player place counter shown by /lo block place; loadToken seeds it with 0.
	 */
	String blocksetpath="Memories.Blockset.Users.";
	/**
	 * Prefix for the three highscore slots; the slot number and a subkey are appended directly,
	 * giving keys such as Memories.Highscore.Platz1.Name and Memories.Highscore.Platz1.Token.
	 */
	String highpath="Memories.Highscore.Platz";
	/**
	 * Config key for the block target shown after the slash in /lo block replies; loadConfig
	 * defaults it to 50.
	 */
	String blockzahl="Configuration.Gettoken.Blockzahl";
	/**
	 * Config key that loadConfig defaults to 10.
	 */
	String tokenzahl="Configuration.Gettoken.Tokenproblock";
	/**
	 * Key in languagepack.yml whose value names the active language section, such as English or
	 * Deutsch; every message lookup reads it first.
	 */
	String current = "Current";
	
	//initial Listener
	public final Blockwatch blockListener = new Blockwatch();
	public final Playerwatch playerListener = new Playerwatch();
	
	//Klassen
	Datenbank daten = new Datenbank();
	
	/**
	 * Loaded lazily by getLanguage and stays null until the first lookup or reloadLanguage call.
	 */
	private FileConfiguration language = null;
	/**
	 * Set on the first reloadLanguage call to languagepack.yml inside the data folder;
	 * saveLanguage does nothing while it is null.
	 */
	private File languageFile = null;

	
		/**
		 * Only logs to standard output; onCommand already saves the config after each change it
		 * makes.
		 */
		public void onDisable()
		{
			System.out.println("[LuckyOre] wurde beendet");
		}
		/**
		 * The order matters: the listeners get the plugin before they are registered, and config
		 * defaults are written before any command reads them.
		 */
		public void onEnable()
		{
			initialListener();
			loadConfig();
			daten.loadLanguage(this);
			PluginManager manager = getServer().getPluginManager();
			manager.registerEvents(blockListener, this);
			manager.registerEvents(playerListener, this);
		
			PluginDescriptionFile pdfFile = getDescription();
			System.out.println("[LuckyOre] V " +pdfFile.getVersion()+ " von " + pdfFile.getAuthors() + " wurde gestartet");
		}
	
	/**
	 * Dispatches /lo on args[0], ignoring case; each subcommand checks its own permission node and
	 * replies with error.1 when the player lacks it. Paths that return true have handled the
	 * command.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) 
	{
		PluginDescriptionFile pdfFile = getDescription();
		// Console and other non-player senders are answered on standard output and reported as
		// handled, because every subcommand needs a player name or inventory.
		if(!(sender instanceof Player))
		{
			System.out.println("[LuckyOre] You have to be a player to run Commands of LuckyOre.");
			return true;
		}
		
		Player p = (Player) sender;
		
		// With no arguments, nothing below matches and control falls through to return false.
		if(cmd.getName().equalsIgnoreCase("lo") && args.length > 0)
			{
			if("changelanguage".equalsIgnoreCase(args[0]))
			{
				if(p.hasPermission("LuckyOre.changelanguage"))
				{
					if(args.length==1)
					{
						// getString(current) yields the section name, e.g. English, and the
						// message is then read at English.changelanguage.1.
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".changelanguage.1"));
						return true;
					}
					else if(args.length==2)
					{
						// English is stored as is, but the German argument stores the section name
						// Deutsch, so the language file needs sections with exactly those names.
						if(args[1].equalsIgnoreCase("English"))
						{
							this.getLanguage().set(current, "English");
							// Saved at once so the choice survives a restart; the next lookup
							// already sees the new section because the in-memory configuration was
							// changed first.
							this.saveLanguage();
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".changelanguage.2"));
							return true;
						}
						else if(args[1].equalsIgnoreCase("German"))
						{
							this.getLanguage().set(current, "Deutsch");
							this.saveLanguage();
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".changelanguage.2"));
							return true;
						}
						else
						{
							// Any other language name leaves Current unchanged and replies with
							// changelanguage.3.
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".changelanguage.3"));
							return true;
						}
					}
				}
				else
				{
					// Uses the literal Current instead of the field; both hold the same key.
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
			if("help".equalsIgnoreCase(args[0]))
			{
				if(args.length==1)
				{
					// The author list comes from plugin.yml through the description fetched at the
					// top of the method.
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".help.1")+" "+ChatColor.GREEN+"[LuckyOre] "+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".help.2")+" "+pdfFile.getAuthors());
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".help.3"));
					return true;
					
				}
			}
			// Shows one of two help pages: no page number or 1 shows page one, 2 shows page two,
			// and any other page number falls to return false.
			if("commands".equalsIgnoreCase(args[0]))
			{
				if(p.hasPermission("LuckyOre.commands"))
				{
					if(args.length==1)
					{
						// Each line pairs a command label in gray with its description in white,
						// and the two are numbered separately, e.g. label commands.1 with
						// description commands.9.
						p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.8"));
						p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.1")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.9"));
						p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.2")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.10"));
						p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.3")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.11"));
						p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.18")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.19"));
						p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.6"));
						return true;
					}
					else if(args.length==2)
					{
						// Page 1 repeats the lines of the no-argument case exactly, so both need
						// to be changed together.
						if("1".equalsIgnoreCase(args[1]))
						{
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.8"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.1")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.9"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.2")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.10"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.3")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.11"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.18")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.19"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.6"));
							return true;
						}
						else if("2".equalsIgnoreCase(args[1]))
						{
							// Page two uses labels 4, 5, 14 and 16 with descriptions 12, 13, 15
							// and 17, and ends with footer 7 instead of 6.
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.8"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.4")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.12"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.5")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.13"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.14")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.15"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.16")+ChatColor.WHITE+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.17"));
							p.sendMessage(ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".commands.7"));
							return true;
						}
					}
				}
				else
				{
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
			else if("token".equalsIgnoreCase(args[0]))
			{
				// The balance is read with getInt, so a player without an entry sees 0.
				if(p.hasPermission("LuckyOre.token"))
				{
					if(args.length==1)
					{
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" +ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".token.1")+" " + getConfig().getInt(tokenpath+p.getName())+" "+this.getLanguage().getString(this.getLanguage().getString(current)+".token.2"));
					}
				}
				else
				{
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
			else if("sell".equalsIgnoreCase(args[0]))
			{
				// Guarded by the LuckyOre.opfern node.
				if(p.hasPermission("LuckyOre.opfern"))
				{
					// This notice is sent before the argument count is checked, so it also appears
					// for /lo sell with extra arguments.
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".opfern.1"));
					if(args.length==1)
					{
						// The whole stack in hand is sold at once.
						ItemStack item=p.getInventory().getItemInHand();
						int id=item.getTypeId();
						int anzahl=item.getAmount();
						// The price is the per-item value from daten.getWert multiplied by the
						// stack size, so a value of 5 with 12 items credits 60 tokens. A price of
						// zero rejects the sale and leaves the item in place.
						int preis=daten.getWert(id)*anzahl;
						if(preis!=0)
						{
							// The new balance is the old one, 0 when absent, plus the price, and
							// it is saved before the item is removed.
							getConfig().set(tokenpath+p.getName(), getConfig().getInt(tokenpath+p.getName())+preis);
							saveConfig();
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".opfern.3")+" " + preis + " " + this.getLanguage().getString(this.getLanguage().getString(current)+".opfern.4"));
							// Setting null clears the held slot, which removes the sold stack.
							p.getInventory().setItemInHand(null);
							return true;
						}
						else
						{
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".opfern.2"));
						}
					}
				}
				else
				{
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
			else if("block".equalsIgnoreCase(args[0]))
			{
				if(p.hasPermission("LuckyOre.block"))
				{
					// Only the two-argument forms destroy and place reply; anything else falls to
					// return false.
					if(args.length==2)
					{
						if(args[1].equalsIgnoreCase("destroy"))
						{
							// Shows the counter against the configured target, e.g. 12/50 with the
							// default Blockzahl.
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".block.1") + getConfig().getInt(blockpath+p.getName()) + "/" + getConfig().getInt(blockzahl));
							return true;
						}
						else if(args[1].equalsIgnoreCase("place"))
						{
							// The place counter is measured against the same Blockzahl target as
							// destroy.
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".block.2") + getConfig().getInt(blocksetpath+p.getName()) + "/" + getConfig().getInt(blockzahl));
							return true;
						}
					}
				}
				else
				{
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
			else if("rank".equalsIgnoreCase(args[0]))
			{
				if(p.hasPermission("LuckyOre.rank"))
				{
					if(args.length==1)
					{
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".rank.6"));
						// Each line reads one stored slot; until something writes them, the slots
						// show the loadConfig defaults leer and 0.
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".rank.1") + ": " + getConfig().getString(highpath+"1.Name") + " " +this.getLanguage().getString(this.getLanguage().getString(current)+".rank.4")+ " " + getConfig().getInt(highpath+"1.Token") + " "+this.getLanguage().getString(this.getLanguage().getString(current)+".rank.5"));
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".rank.2") + ": " + getConfig().getString(highpath+"2.Name") + " " +this.getLanguage().getString(this.getLanguage().getString(current)+".rank.4")+ " " + getConfig().getInt(highpath+"2.Token") + " "+this.getLanguage().getString(this.getLanguage().getString(current)+".rank.5"));
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".rank.3") + ": " + getConfig().getString(highpath+"3.Name") + " " +this.getLanguage().getString(this.getLanguage().getString(current)+".rank.4")+ " " + getConfig().getInt(highpath+"3.Token") + " "+this.getLanguage().getString(this.getLanguage().getString(current)+".rank.5"));
						return true;
					}
				}
				else
				{
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
			else if("play".equalsIgnoreCase(args[0]))
			{
				// Guarded by LuckyOre.spielen; each round costs Configuration.Spielen.Kosten
				// tokens, 100 by default.
				if(p.hasPermission("LuckyOre.spielen"))
				{
					// A player with exactly the cost may play and is left with 0.
					if(getConfig().getInt(tokenpath+p.getName())>=getConfig().getInt("Configuration.Spielen.Kosten"))
					{
						// The cost is deducted and saved before the draw, so the tokens are spent
						// whatever the outcome.
						getConfig().set(tokenpath+p.getName(), getConfig().getInt(tokenpath+p.getName())-getConfig().getInt("Configuration.Spielen.Kosten"));
						saveConfig();
						int rand;
						// One draw from 0 to 99 picks the tier: 0 is the jackpot (1%), 1-20
						// nothing (20%), 21-40 a tool (20%), 41-60 an armor set (20%), 61-80
						// building blocks (20%) and 81-99 a listed item (19%). Every tier
						// overwrites rand and returns, so its new value never reaches the range
						// checks after it.
						rand=zufall(0, 99);
						//Wenn er gut war
						if(rand==0)
						{
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current) + ".spielen.3"));
							// Two separate draws from 20 to 44 set the amounts of item types 264
							// and 388, and each amount is reported in its own message.
							rand=zufall(20, 44);
							p.getInventory().addItem(new ItemStack(264, rand));
							p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.4")+" " + rand +" "+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.5"));
							rand=zufall(20, 44);
							p.getInventory().addItem(new ItemStack(388, rand));
							p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.4")+" " + rand + " "+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.6"));
							return true;
						}
						//Wenn nix bei rauskam
						if((rand>=1) && (rand<=20))
						{
							p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current) + ".spielen.7"));
							return true;
						}
						//Wenn Werkzeug in Sicht
						if((rand>=21) && (rand<=40))
						{
							// A second draw picks the tool tier: 0-29 (30%), 30-59 (30%), 60-79
							// (20%), 80-94 (15%) and 95-99 (5%).
							rand=zufall(0, 99);
							if((rand>=0) && (rand<=29))
							{
								// A third draw from 1 to 9 picks one of five tools. Values 1-2,
								// 3-4, 5-6 and 7-8 each have a 2 in 9 chance, and 9 alone gives
								// the last tool with a 1 in 9 chance; every tool tier below uses
								// the same split.
								rand=zufall(1, 9);
								if(rand<=2)
								{
									p.getInventory().addItem(new ItemStack(269 , 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.8"));
								}
								else if(rand==3 || rand==4)
								{
									p.getInventory().addItem(new ItemStack(270, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.9"));
								}
								else if((rand>=5) && (rand<=6))
								{
									p.getInventory().addItem(new ItemStack(271, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.10"));
								}
								else if((rand>=7) && (rand<=8))
								{
									p.getInventory().addItem(new ItemStack(268, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.11"));
								}
								else 
								{
									p.getInventory().addItem(new ItemStack(290, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.12"));
								}
								return true;
							}
							else if((rand>=30) && (rand<=59))
							{
								rand=zufall(1, 9);
								if(rand<=2)
								{
									p.getInventory().addItem(new ItemStack(273 , 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.13"));
								}
								else if(rand==3 || rand==4)
								{
									p.getInventory().addItem(new ItemStack(274, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.14"));
								}
								else if((rand>=5) && (rand<=6))
								{
									p.getInventory().addItem(new ItemStack(275, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.15"));
								}
								else if((rand>=7) && (rand<=8))
								{
									p.getInventory().addItem(new ItemStack(272, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.16"));
								}
								else 
								{
									p.getInventory().addItem(new ItemStack(291, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.17"));
								}
								return true;
							}
							else if((rand>=60) && (rand<=79))
							{
								rand=zufall(1, 9);
								if(rand<=2)
								{
									p.getInventory().addItem(new ItemStack(256 , 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.18"));
								}
								else if(rand==3 || rand==4)
								{
									p.getInventory().addItem(new ItemStack(257, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.19"));
								}
								else if((rand>=5) && (rand<=6))
								{
									p.getInventory().addItem(new ItemStack(258, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.20"));
								}
								else if((rand>=7) && (rand<=8))
								{
									p.getInventory().addItem(new ItemStack(267, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.21"));
								}
								else 
								{
									p.getInventory().addItem(new ItemStack(292, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.22"));
								}
								return true;
							}
							else if((rand>=80) && (rand<=94))
							{
								rand=zufall(1, 9);
								if(rand<=2)
								{
									p.getInventory().addItem(new ItemStack(284 , 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.23"));
								}
								else if(rand==3 || rand==4)
								{
									p.getInventory().addItem(new ItemStack(285, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.24"));
								}
								else if((rand>=5) && (rand<=6))
								{
									p.getInventory().addItem(new ItemStack(286, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.25"));
								}
								else if((rand>=7) && (rand<=8))
								{
									p.getInventory().addItem(new ItemStack(283, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.26"));
								}
								else
								{
									p.getInventory().addItem(new ItemStack(294, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.27"));
								}
								return true;
							}
							else if((rand>=95) && (rand<=99))
							{
								rand=zufall(1, 9);
								// This tier tests rand>=1 explicitly, but zufall(1, 9) never
								// returns less than 1, so it splits exactly like the others.
								if((rand>=1) && (rand<=2))
								{
									p.getInventory().addItem(new ItemStack(277 , 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.28"));
								}
								else if(rand==3 || rand==4)
								{
									p.getInventory().addItem(new ItemStack(278, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.29"));
								}
								else if((rand>=5) && (rand<=6))
								{
									p.getInventory().addItem(new ItemStack(279, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.30"));
								}
								else if((rand>=7) && (rand<=8))
								{
									p.getInventory().addItem(new ItemStack(276, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.31"));
								}
								else
								{
									p.getInventory().addItem(new ItemStack(293, 1));
									p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.32"));
								}
								return true;
							}
						}
						//Wenn Rüstung in Sicht
						if((rand>=41) && (rand<=60))
						{
							// The armor draw splits into 0-39 (40%), 40-74 (35%), 75-94 (20%) and
							// 95-99 (5%), and each tier gives four pieces, one of each listed item
							// id.
							rand=zufall(0, 99);
							if((rand>=0) && (rand<=39))
							{
								p.getInventory().addItem(new ItemStack(301 , 1));
								p.getInventory().addItem(new ItemStack(299 , 1));
								p.getInventory().addItem(new ItemStack(298 , 1));
								p.getInventory().addItem(new ItemStack(300 , 1));
								p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.33"));
								return true;
							}
							else if((rand>=40) && (rand<=74))
							{
								p.getInventory().addItem(new ItemStack(309 , 1));
								p.getInventory().addItem(new ItemStack(307 , 1));
								p.getInventory().addItem(new ItemStack(306 , 1));
								p.getInventory().addItem(new ItemStack(308 , 1));
								p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.34"));
								return true;
							}
							else if((rand>=75) && (rand<=94))
							{
								p.getInventory().addItem(new ItemStack(317 , 1));
								p.getInventory().addItem(new ItemStack(315 , 1));
								p.getInventory().addItem(new ItemStack(314 , 1));
								p.getInventory().addItem(new ItemStack(316 , 1));
								p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.35"));
								return true;
							}
							else if((rand>=95) && (rand<=99))
							{
								p.getInventory().addItem(new ItemStack(313 , 1));
								p.getInventory().addItem(new ItemStack(311 , 1));
								p.getInventory().addItem(new ItemStack(310 , 1));
								p.getInventory().addItem(new ItemStack(312 , 1));
								p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.36"));
								return true;
							}
						}
						//Wenn Baumaterial in Sicht
						if((rand>=61) && (rand<=80))
						{
							// A coin flip chooses between a bundle of three stacks and a bundle of
							// four, and every stack gets its own amount from 1 to 64.
							rand=zufall(1, 2);
							if(rand==1)
							{
								p.getInventory().addItem(new ItemStack(1 , zufall(1, 64)));
								p.getInventory().addItem(new ItemStack(20 , zufall(1, 64)));
								p.getInventory().addItem(new ItemStack(5 , zufall(1, 64)));
								p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.37"));
								return true;
							}
							else if(rand==2)
							{
								p.getInventory().addItem(new ItemStack(4 , zufall(1, 64)));
								p.getInventory().addItem(new ItemStack(24 , zufall(1, 64)));
								p.getInventory().addItem(new ItemStack(45 , zufall(1, 64)));
								p.getInventory().addItem(new ItemStack(98 , zufall(1, 64)));
								p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.38"));
								return true;
							}
						}
						//Sonst zufälliges Item aus der Datenbank
						if((rand>=81) && (rand<=99))
						{
							// An index from 1 to 8 is passed to daten.getItem for the item type,
							// and the amount is drawn from 1 to 10.
							rand=zufall(1, 8);
							ItemStack item = new ItemStack(daten.getItem(rand),zufall(1, 10));
							p.getInventory().addItem(item);
							// The reply names the item through ItemStack.getType instead of a
							// language key.
							p.sendMessage(ChatColor.GREEN+"[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.39")+" " + item.getType() +"!");
							return true;
						}
					}
					else
					{
						// Sent when the balance is below the cost; nothing is deducted.
						p.sendMessage(ChatColor.GREEN + "[Lucky Ore]" + ChatColor.GRAY + this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.1")+" "+ getConfig().getInt("Configuration.Spielen.Kosten") +" "+this.getLanguage().getString(this.getLanguage().getString(current)+".spielen.2"));
					}
				}
				else
				{
					p.sendMessage(ChatColor.GREEN + "[Lucky Ore]"+ChatColor.GRAY+this.getLanguage().getString(this.getLanguage().getString("Current")+".error.1"));
					return true;
				}
			}
		}
		// Reached when no branch above returned, e.g. with no arguments or an unknown subcommand;
		// Bukkit then sends the usage text from plugin.yml.
		return false; 
	}
	//Neue Zufallszahl Funktion
	public static int zufall(int low, int high)
	{
		// Incrementing high makes the upper bound inclusive. Math.random is below 1, so the
		// product stays under high-low+1 and the cast truncates; zufall(20, 44) therefore yields
		// one of 25 values from 20 to 44.
		high++;
		return (int) (Math.random() * (high - low) + low);
	}
	/**
	 * addDefault with copyDefaults(true) fills in only the keys that are missing, so saved
	 * settings and highscores survive a restart; saveConfig then writes the merged file.
	 */
	private void loadConfig()
	{
		getConfig().addDefault(blockzahl, 50);
		getConfig().addDefault(tokenzahl, 10);
		getConfig().addDefault("Configuration.Spielen.Kosten", 100);
		getConfig().addDefault(highpath+"1.Name", "leer");
		getConfig().addDefault(highpath+"2.Name", "leer");
		getConfig().addDefault(highpath+"3.Name", "leer");
		getConfig().addDefault(highpath+"1.Token", 0);
		getConfig().addDefault(highpath+"2.Token", 0);
		getConfig().addDefault(highpath+"3.Token", 0);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	/**
	 * Seeds the player's destroy, place and token entries with 0 without overwriting existing
	 * values, then saves; onCommand reads these keys with getInt, which also yields 0 when they
	 * are absent.
	 */
	public void loadToken(String name)
	{
		//Standardwerte für Blöcke und Token eines neuen Benutzers anlegen
		getConfig().addDefault(this.blockpath+name, 0);
		getConfig().addDefault(this.blocksetpath+name, 0);
		getConfig().addDefault(this.tokenpath+name, 0);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	/**
	 * Hands this plugin to both listeners through setMain; onEnable calls it before registering
	 * them.
	 */
	public void initialListener()
	{
		this.blockListener.setMain(this);
		this.playerListener.setMain(this);
	}
/**
 * Uses the same inclusive formula as zufall, but takes the upper bound first, so zufallsZahl(10,
 * 1) yields 1 to 10.
 */
public int zufallsZahl(int obergrenze, int untergrenze) 
	{
    obergrenze++; 
        return (int)(Math.random() * (obergrenze-untergrenze) + untergrenze);
	}
	    /**
	     * Reads languagepack.yml from the data folder and creates the File handle on first use.
	     * The copy bundled in the plugin jar, when present, becomes the defaults, so keys missing
	     * from the file on disk still resolve.
	     */
	    public void reloadLanguage() {
        if (languageFile == null) {
            languageFile = new File(getDataFolder(), "languagepack.yml");
         }
        language = YamlConfiguration.loadConfiguration(languageFile);
 
        InputStream defConfigStream = this.getResource("languagepack.yml");
        if (defConfigStream != null) {
            YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
            language.setDefaults(defConfig);
        }
    }
 
 
    /**
     * Loads the file on the first call, so message lookups in onCommand work even if nothing
     * loaded it before.
     */
    public FileConfiguration getLanguage() {
        if (language == null) {
            this.reloadLanguage();
        }
        return language;
    }
 
    /**
     * Does nothing until the language has been loaded, since there is then nothing in memory to
     * write.
     */
    public void saveLanguage() {
        if (language == null || languageFile == null) {
        return;
    }
    try {
    	language.save(languageFile);
    } catch (IOException ex) {
        // A failed write is logged at SEVERE and not rethrown, so the change then exists only in
        // memory.
        Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, "Konfiguration konnte nicht nach " + languageFile + " geschrieben werden.", ex);
        }
    }	
}
