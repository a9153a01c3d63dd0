// Stand-in für den Bukkit-Server (nicht Bukkit): lädt LuckyOre wie ein Server aus plugin.yml
// und liest Zeilen von der Konsole, bis "stop" oder das Ende der Eingabe:
//   join NAME [PERMISSION ...]   NAME tritt bei (ohne Permissions hat er alle, wie ein Op)
//   NAME /lo ARGS...             NAME gibt den Befehl ein; "console /lo ..." die Konsole
//   NAME break | NAME place      NAME baut einen Block ab bzw. setzt ihn
//   NAME hold ID AMOUNT          NAME hält einen Stapel des Items ID in der Hand
//   NAME inventory               zeigt NAMEs Stapel, je "ID xAMOUNT"
// Jede Nachricht an einen Spieler erscheint als "NAME: text".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		run(new File("plugins"), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public static void run(File pluginsFolder, BufferedReader console) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
			String[] words = line.trim().split("\\s+");
			String action = words.length > 1 ? words[1] : "";
			Player player = players.get(words[0]);
			CommandSender sender = words[0].equals("console") ? System.out::println : player;
			if (words[0].equals("join") && words.length > 1) {
				player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				players.put(words[1], player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (sender != null && action.startsWith("/") && description.getCommands().containsKey(action.substring(1))) {
				// Unlike Bukkit, no permission from plugin.yml is tested first, and a false from
				// onCommand shows no usage.
				plugin.onCommand(sender, new Command(action.substring(1)), action.substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (player != null && action.equals("break")) {
				server.pluginManager.callEvent(new BlockBreakEvent(player));
			} else if (player != null && action.equals("place")) {
				server.pluginManager.callEvent(new BlockPlaceEvent(player));
			} else if (player != null && action.equals("hold") && words.length == 4) {
				player.getInventory().hold(new ItemStack(Integer.parseInt(words[2]), Integer.parseInt(words[3])));
			} else if (player != null && action.equals("inventory")) {
				for (ItemStack stack : player.getInventory().getContents()) {
					System.out.println(stack.getTypeId() + " x" + stack.getAmount());
				}
			} else {
				System.out.println("Unbekannte Zeile: " + line);
			}
		}
		plugin.onDisable();
	}
}
