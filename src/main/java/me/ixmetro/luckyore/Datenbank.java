/*
 * Holds two int lookup tables and supplies the default German and English texts for the language
 * file. getItem and getWert write their fixed entries into the arrays on every call before
 * reading, so the tables have content only once one of these methods has run. loadLanguage
 * registers every key twice, under "Deutsch." and "English.", plus a "Current" key naming the
 * active section, and then has the defaults copied into the language file and saved. The keys are
 * the same in both sections, so a lookup built as the "Current" value, a dot and the key works for
 * either language.
 */
package me.ixmetro.luckyore;

public class Datenbank {
	//hier is ne Liste für alle Objekte
	int item[] = new int[50];
	/**
	 * item has 50 slots, of which getItem fills the first 14. wert is indexed by the number passed
	 * to getWert, and getWert fills only the 11 indices it names.
	 */
	int wert[] = new int[400];
	String langger = "Deutsch.";
	String langeng = "English.";
	
	/**
	 * Takes a 1-based position: getItem(1) reads item[0] and returns 16, and getItem(14) reads
	 * item[13] and returns 129. Positions 15 to 50 return 0 because int arrays start zeroed.
	 * Position 0 or below, or above 50, throws ArrayIndexOutOfBoundsException. Several values
	 * repeat, so positions 1 to 3 all give 16, 4 to 6 give 15, 7 and 8 give 14, and 9 and 10 give
	 * 73.
	 */
	public int getItem(int no){
		item[0] = 16;
		item[1] = 16;
		item[2] = 16;
		item[3] = 15;
		item[4] = 15;
		item[5] = 15;
		item[6] = 14;
		item[7] = 14;
		item[8] = 73;
		item[9] = 73;
		item[10] = 21;
		item[11] = 49;
		item[12] = 57;
		item[13] = 129;
		
		// The entries above are rewritten on every call before this read, which gives the same
		// values each time.
		return item[no -1];
	}
	
	/**
	 * Unlike getItem, the argument is used directly as the index, with no offset. Indices not
	 * assigned below return 0, so callers can treat 0 as no value for that number.
	 */
	public int getWert(int no){
		
		// dann folgen die Items die man verkaufen kann
		wert[392] = 8;
		// Example: getWert(322) returns 250 and getWert(391) returns 6, while getWert(100) returns
		// 0 because that slot is never set.
		wert[322] = 250; //Goldener Apfel
		wert[396] = 250;
		wert[391] = 6; //Karroten
		
		wert[338] = 3; //Zucker Rohr
		wert[269] = 4;
		wert[344] = 12;
		wert[360] = 2;
		wert[86] = 5; //kuerbis
		
		wert[260] = 3; //Apfel
		
		// Guards only the upper bound: getWert(500) returns 0 since 500 is not below 400, but a
		// negative argument still throws ArrayIndexOutOfBoundsException.
		return no < wert.length ? wert[no] : 0;
	}
	
	/**
	 * Only registers defaults and then saves, so values already in the language file are kept and
	 * only missing keys are added. It therefore runs once the language configuration returned by
	 * main.getLanguage() exists.
	 */
	public void loadLanguage (Luckyore main){
		// The value must equal a section name without its trailing dot, since lookups elsewhere
		// append "." and the key to it. "English" matches the langeng prefix.
		main.getLanguage().addDefault("Current", "English");
		//help
		main.getLanguage().addDefault(langger + "help.1", "Dies ist das Plugin");
		main.getLanguage().addDefault(langger + "help.2", "von");
		main.getLanguage().addDefault(langger + "help.3", "Um mit dem Spiel zu beginnen musst du einenen geeigneten Gegenstand opfern. Dafür bekommst du Token, welche du zum Spielen verwendest. Gebe /lo commands ein um eine Liste der Commands zu erhalten die du zum spielen benötigst.");
		//commands
		main.getLanguage().addDefault(langger + "commands.1", "/lo help");
		main.getLanguage().addDefault(langger + "commands.2", "/lo commands [Seite]");
		main.getLanguage().addDefault(langger + "commands.3", "/lo block destroy");
		// commands.18 sits next to commands.3 here and commands.19 next to commands.11 further
		// down. The order of addDefault calls does not matter, because only the key reaches the
		// file.
		main.getLanguage().addDefault(langger + "commands.18", "/lo block place");
		main.getLanguage().addDefault(langger + "commands.4", "/lo token");
		main.getLanguage().addDefault(langger + "commands.5", "/lo sell");
		// Labels for the two pages of the command list.
		main.getLanguage().addDefault(langger + "commands.6", "Seite 1 von 2");
		main.getLanguage().addDefault(langger + "commands.7", "Seite 2 von 2");
		main.getLanguage().addDefault(langger + "commands.8", "Dies ist eine Liste der möglichen Commands von [LuckyOre]");
		main.getLanguage().addDefault(langger + "commands.9", ": eine Information zum Plugin");
		main.getLanguage().addDefault(langger + "commands.10", ": öffnet diese Liste");
		main.getLanguage().addDefault(langger + "commands.11", ": zeigt die aktuelle Anzahl zerstörtrter Blöcke");
		main.getLanguage().addDefault(langger + "commands.19", ": zeigt die aktuelle Anzahl gesetzter Blöcke");
		main.getLanguage().addDefault(langger + "commands.12", ": liest deine Anzahl der Token aus");
		main.getLanguage().addDefault(langger + "commands.13", ": opfert bestimmte Objekte für Token");
		main.getLanguage().addDefault(langger + "commands.14", "/lo changelanguage [sprache]");
		main.getLanguage().addDefault(langger + "commands.15", ": ändert die Sprache");
		main.getLanguage().addDefault(langger + "commands.16", "/lo play");
		main.getLanguage().addDefault(langger + "commands.17", ": Spiele LuckyOre");
		
		// token.1 and token.2 are meant to surround a number, in the same way blocklistener.1 and
		// blocklistener.2 surround the granted amount in Blockwatch.
		main.getLanguage().addDefault(langger + "token.1", "Du hast momentan");
		main.getLanguage().addDefault(langger + "token.2", "Token");
		
		// The opfern texts cover the sell command: opfern.3 and opfern.4 surround the number of
		// tokens received.
		main.getLanguage().addDefault(langger + "opfern.1", "Zurzeit kannst du nur Feldfrüchte verkaufen!");
		main.getLanguage().addDefault(langger + "opfern.2", "Dieses Item kannst du leider nicht verkaufen!");
		main.getLanguage().addDefault(langger + "opfern.3", "Du bekommst");
		main.getLanguage().addDefault(langger + "opfern.4", "Token");
		
		// Each of these ends in a space, so a count appended directly after it stays separated.
		main.getLanguage().addDefault(langger + "block.1", "Aktuelle Anzahl zerstörter Blöcke: ");
		main.getLanguage().addDefault(langger + "block.2", "Aktuelle Anzahl gesetzter Blöcke: ");
		
		// rank.1 to rank.3 label the three high score places. rank.4 and rank.5 surround a token
		// count, and rank.6 heads the list.
		main.getLanguage().addDefault(langger + "rank.1", "Platz 1");
		main.getLanguage().addDefault(langger + "rank.2", "Platz 2");
		main.getLanguage().addDefault(langger + "rank.3", "Platz 3");
		main.getLanguage().addDefault(langger + "rank.4", "mit");
		main.getLanguage().addDefault(langger + "rank.5", "Token");
		main.getLanguage().addDefault(langger + "rank.6", "Aktuelles Ranking:");
		
		// spielen.1 and spielen.2 surround the required token count. spielen.8 to spielen.38 are
		// complete messages, one for each reward.
		main.getLanguage().addDefault(langger + "spielen.1", "Du hast zu wenig Token. Du brauchst");
		main.getLanguage().addDefault(langger + "spielen.2", "Token um zu spielen!");
		main.getLanguage().addDefault(langger + "spielen.3", "JACKPOT!");
		main.getLanguage().addDefault(langger + "spielen.4", "Du hast");
		main.getLanguage().addDefault(langger + "spielen.5", "Diamanten bekommen!");
		main.getLanguage().addDefault(langger + "spielen.6", "Smaragde bekommen!");
		main.getLanguage().addDefault(langger + "spielen.7", "You Loose");
		main.getLanguage().addDefault(langger + "spielen.8", "Du hast eine Holzschaufel bekommen!");
		main.getLanguage().addDefault(langger + "spielen.9", "Du hast eine Holzspitzhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.10", "Du hast eine Holzaxt bekommen!");
		main.getLanguage().addDefault(langger + "spielen.11", "Du hast ein Holzschwert bekommen!");
		main.getLanguage().addDefault(langger + "spielen.12", "Du hast eine Holzhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.13", "Du hast eine Steinschaufel bekommen!");
		main.getLanguage().addDefault(langger + "spielen.14", "Du hast eine Steinspitzhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.15", "Du hast eine Steinaxt bekommen!");
		main.getLanguage().addDefault(langger + "spielen.16", "Du hast ein Steinschwert bekommen!");
		main.getLanguage().addDefault(langger + "spielen.17", "Du hast eine Steinhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.18", "Du hast eine Eisenschaufel bekommen!");
		main.getLanguage().addDefault(langger + "spielen.19", "Du hast eine Eisenspitzhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.20", "Du hast eine Eisenaxt bekommen!");
		main.getLanguage().addDefault(langger + "spielen.21", "Du hast ein Eisenschwert bekommen!");
		main.getLanguage().addDefault(langger + "spielen.22", "Du hast eine Eisenhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.23", "Du hast eine Goldschaufel bekommen!");
		main.getLanguage().addDefault(langger + "spielen.24", "Du hast eine Goldspitzhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.25", "Du hast eine Goldaxt bekommen!");
		main.getLanguage().addDefault(langger + "spielen.26", "Du hast ein Goldschwert bekommen!");
		main.getLanguage().addDefault(langger + "spielen.27", "Du hast eine Goldhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.28", "Du hast eine Diamantschaufel bekommen!");
		main.getLanguage().addDefault(langger + "spielen.29", "Du hast eine Diamantspitzhacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.30", "Du hast eine Diamantaxt bekommen!");
		main.getLanguage().addDefault(langger + "spielen.31", "Du hast ein Diamantschwert bekommen!");
		main.getLanguage().addDefault(langger + "spielen.32", "Du hast eine Diamanthacke bekommen!");
		main.getLanguage().addDefault(langger + "spielen.33", "Du hast eine Lederrüstung bekommen!");
		main.getLanguage().addDefault(langger + "spielen.34", "Du hast eine Eisenrüstung bekommen!");
		main.getLanguage().addDefault(langger + "spielen.35", "Du hast eine Goldrüstung bekommen!");
		main.getLanguage().addDefault(langger + "spielen.36", "Du hast eine Diamantrüstung bekommen!");
		main.getLanguage().addDefault(langger + "spielen.37", "Du hast Steine, Glas und Bretter bekommen!");
		main.getLanguage().addDefault(langger + "spielen.38", "Du hast Pflastersteine, Sandsteine, Ziegelsteine und Steinziegel bekommen!");
		main.getLanguage().addDefault(langger + "spielen.39", "Du bekommst");
		
		// Texts for changing language: no argument given, success, and a language without a
		// section.
		main.getLanguage().addDefault(langger + "changelanguage.1", "Bitte wähle eine Sprache aus!");
		main.getLanguage().addDefault(langger + "changelanguage.2", "Sprache wurde geändert.");
		main.getLanguage().addDefault(langger + "changelanguage.3", "Sprache nicht installiert. Bitte wende dich an den Autor des Plugins!");
		
		// Read by Blockwatch: keys 1 and 2 surround tokenzahl when tokens are granted, and 3 to 5
		// announce reaching place 1, 2 or 3.
		main.getLanguage().addDefault(langger + "blocklistener.1", "Du hast");
		main.getLanguage().addDefault(langger + "blocklistener.2", "Token bekommen");
		main.getLanguage().addDefault(langger + "blocklistener.3", "Du bist jetzt auf Platz 1!");
		main.getLanguage().addDefault(langger + "blocklistener.4", "Du bist jetzt auf Platz 2!");
		main.getLanguage().addDefault(langger + "blocklistener.5", "Du bist jetzt auf Platz 3!");
		
		// Sent when a player lacks the permission for a command.
		main.getLanguage().addDefault(langger + "error.1", "Du hast nicht die Permissions für diesen Befehl.");
		
		
		
		////This section is for english
		//help
		main.getLanguage().addDefault(langeng + "help.1", "That´s the Plugin");
		// The English section repeats every German key under the "English." prefix. A key added to
		// only one section makes getString return null for the other language, and that null is
		// shown as "null" when it is concatenated into a message.
		main.getLanguage().addDefault(langeng + "help.2", "from");
		main.getLanguage().addDefault(langeng + "help.3", "You have to collect Tokens by selling Items or destroying blocks. With this Tokens you can play LuckyOre. Type /lo commands for a detailed list.");
		//commands
		main.getLanguage().addDefault(langeng + "commands.1", "/lo help");
		// Same key layout as the German commands section, including the inserted keys 18 and 19.
		main.getLanguage().addDefault(langeng + "commands.2", "/lo commands [page]");
		main.getLanguage().addDefault(langeng + "commands.3", "/lo block destroy");
		main.getLanguage().addDefault(langeng + "commands.18", "/lo block place");
		main.getLanguage().addDefault(langeng + "commands.4", "/lo token");
		main.getLanguage().addDefault(langeng + "commands.5", "/lo sell");
		main.getLanguage().addDefault(langeng + "commands.6", "Page 1 of 2");
		main.getLanguage().addDefault(langeng + "commands.7", "Page 2 of 2");
		main.getLanguage().addDefault(langeng + "commands.8", "This is a list with available commands in [LuckyOre]");
		main.getLanguage().addDefault(langeng + "commands.9", ": information about the plugin");
		main.getLanguage().addDefault(langeng + "commands.10", ": opens this list");
		main.getLanguage().addDefault(langeng + "commands.11", ": shows your current number of destroyed blocks");
		main.getLanguage().addDefault(langeng + "commands.19", ": shows your current number of placed blocks");
		main.getLanguage().addDefault(langeng + "commands.12", ": shows your amount of Tokens");
		main.getLanguage().addDefault(langeng + "commands.13", ": selling Items");
		main.getLanguage().addDefault(langeng + "commands.14", "/lo changelanguage [language]");
		main.getLanguage().addDefault(langeng + "commands.15", ": change the language");
		main.getLanguage().addDefault(langeng + "commands.16", "/lo play");
		main.getLanguage().addDefault(langeng + "commands.17", ": play LuckyOre");
		
		main.getLanguage().addDefault(langeng + "token.1", "You have");
		main.getLanguage().addDefault(langeng + "token.2", "Tokens");
		
		// The English opfern texts are used in the same positions as the German ones: 3 and 4
		// surround the token amount.
		main.getLanguage().addDefault(langeng + "opfern.1", "Temporarily you can only sell crops.");
		main.getLanguage().addDefault(langeng + "opfern.2", "You can´t sell this item.");
		main.getLanguage().addDefault(langeng + "opfern.3", "You get");
		main.getLanguage().addDefault(langeng + "opfern.4", "Tokens");
		
		main.getLanguage().addDefault(langeng + "block.1", "Current amount of destroyed blocks: ");
		main.getLanguage().addDefault(langeng + "block.2", "Current amount of placed blocks: ");
		
		main.getLanguage().addDefault(langeng + "rank.1", "Position 1");
		main.getLanguage().addDefault(langeng + "rank.2", "Position 2");
		main.getLanguage().addDefault(langeng + "rank.3", "Position 3");
		main.getLanguage().addDefault(langeng + "rank.4", "with");
		main.getLanguage().addDefault(langeng + "rank.5", "Tokens");
		main.getLanguage().addDefault(langeng + "rank.6", "Current rankings:");
		
		// spielen.1 and spielen.2 again surround the required token count.
		main.getLanguage().addDefault(langeng + "spielen.1", "You have not enough Tokens. You need at least");
		main.getLanguage().addDefault(langeng + "spielen.2", "Tokens to play.");
		main.getLanguage().addDefault(langeng + "spielen.3", "JACKPOT!");
		main.getLanguage().addDefault(langeng + "spielen.4", "You get");
		// spielen.5 and spielen.6 hold only the item name here, while the German versions are full
		// phrases.
		main.getLanguage().addDefault(langeng + "spielen.5", "Diamonds");
		main.getLanguage().addDefault(langeng + "spielen.6", "Emeralds");
		main.getLanguage().addDefault(langeng + "spielen.7", "You Loose");
		main.getLanguage().addDefault(langeng + "spielen.8", "You got a wooden shovel!");
		main.getLanguage().addDefault(langeng + "spielen.9", "You got a wooden pickaxe");
		main.getLanguage().addDefault(langeng + "spielen.10", "You got a wooden ax!");
		main.getLanguage().addDefault(langeng + "spielen.11", "You got a wooden sword!");
		main.getLanguage().addDefault(langeng + "spielen.12", "You got a wooden hoe!");
		main.getLanguage().addDefault(langeng + "spielen.13", "You got a stone shovel!");
		main.getLanguage().addDefault(langeng + "spielen.14", "You got a stone pickaxe!");
		main.getLanguage().addDefault(langeng + "spielen.15", "You got a stone ax!");
		main.getLanguage().addDefault(langeng + "spielen.16", "You got a stone sword!");
		main.getLanguage().addDefault(langeng + "spielen.17", "You got a stone hoe!");
		main.getLanguage().addDefault(langeng + "spielen.18", "You got an iron shovel!");
		main.getLanguage().addDefault(langeng + "spielen.19", "You got an iron pickaxe!");
		main.getLanguage().addDefault(langeng + "spielen.20", "You got an iron ax!");
		main.getLanguage().addDefault(langeng + "spielen.21", "You got an iron sword!");
		main.getLanguage().addDefault(langeng + "spielen.22", "You got an iron hoe!");
		main.getLanguage().addDefault(langeng + "spielen.23", "You got a gold shovel!");
		main.getLanguage().addDefault(langeng + "spielen.24", "You got a gold pickaxe!");
		main.getLanguage().addDefault(langeng + "spielen.25", "You got a gold ax!");
		main.getLanguage().addDefault(langeng + "spielen.26", "You got a gold sword!");
		main.getLanguage().addDefault(langeng + "spielen.27", "You got a gold hoe!");
		main.getLanguage().addDefault(langeng + "spielen.28", "You got a diamond shovel!");
		main.getLanguage().addDefault(langeng + "spielen.29", "You got a diamond pickaxe!");
		main.getLanguage().addDefault(langeng + "spielen.30", "You got a diamond ax!");
		main.getLanguage().addDefault(langeng + "spielen.31", "You got a diamond sword!");
		main.getLanguage().addDefault(langeng + "spielen.32", "You got a diamond hoe!");
		main.getLanguage().addDefault(langeng + "spielen.33", "You got lether armor!");
		main.getLanguage().addDefault(langeng + "spielen.34", "You got iron armor!");
		main.getLanguage().addDefault(langeng + "spielen.35", "You got gold armor!");
		main.getLanguage().addDefault(langeng + "spielen.36", "You got diamond armor!");
		main.getLanguage().addDefault(langeng + "spielen.37", "You got stones, glasses and planks!");
		main.getLanguage().addDefault(langeng + "spielen.38", "You got cobblestones, sandstones and bricks!");
		main.getLanguage().addDefault(langeng + "spielen.39", "You get");
		
		main.getLanguage().addDefault(langeng + "changelanguage.1", "Please choose a language!");
		main.getLanguage().addDefault(langeng + "changelanguage.2", "Language changed successfully!");
		main.getLanguage().addDefault(langeng + "changelanguage.3", "Language is not available. Please contact plugin owners!");
		
		// Same roles as the German blocklistener keys used by Blockwatch.
		main.getLanguage().addDefault(langeng + "blocklistener.1", "You get");
		main.getLanguage().addDefault(langeng + "blocklistener.2", "Tokens");
		main.getLanguage().addDefault(langeng + "blocklistener.3", "You are now rank 1!");
		main.getLanguage().addDefault(langeng + "blocklistener.4", "You are now rank 2!");
		main.getLanguage().addDefault(langeng + "blocklistener.5", "You are now rank 3!");
		
		main.getLanguage().addDefault(langeng + "error.1", "You don´t have Permissions for that command.");
		
		
		
		// Without copyDefaults(true), the defaults would stay in memory and would not be written
		// to the file. It must come after all addDefault calls and before saving, because existing
		// file values take precedence over defaults.
		main.getLanguage().options().copyDefaults(true);
		// Writes the merged texts to the language file, so missing keys appear there after the
		// first run.
		main.saveLanguage();
	}
	
}
