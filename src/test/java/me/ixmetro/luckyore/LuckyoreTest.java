/*
 * Drives the plugin through Server.run with scripted console lines in a fresh temporary plugins
 * folder, captures everything printed to standard output, and asserts on both the chat text and
 * the YAML files left under plugins/LuckyOre. Each run call enables the plugin, feeds the lines in
 * order, then disables it, so files written by one run are read by the next run in the same test;
 * several tests rely on this to check that counters and choices survive a restart. seedConfig
 * writes a partial config.yml before the first run so that a test can change values such as
 * Blockzahl or a starting balance.
 */
package me.ixmetro.luckyore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Jeder Test startet den Server-Stand-in mit Konsolenzeilen in einem eigenen plugins-Ordner.
class LuckyoreTest {
	/**
	 * JUnit gives each test method a new empty folder, so no state leaks between tests, while the
	 * run calls inside one test share it.
	 */
	@TempDir
	File plugins;

	private String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Player.sendMessage and the console sender both print to System.out, so swapping it is
		// how the test sees their messages; UTF-8 keeps characters such as ´ and ä intact.
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Server.run(plugins, new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			// Restoring in finally keeps later output visible even when the plugin throws.
			System.setOut(out);
		}
		return buffer.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	/**
	 * The result is one vararg element that run joins again with "\n", so times(50, "alex break")
	 * becomes 50 console lines.
	 */
	private static String times(int count, String line) {
		return String.join("\n", Collections.nCopies(count, line));
	}

	private void seedConfig(String yaml) throws Exception {
		// Files.write does not create missing parent folders, so the plugin folder must exist
		// first.
		new File(plugins, "LuckyOre").mkdirs();
		Files.write(new File(plugins, "LuckyOre/config.yml").toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	private FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(plugins, "LuckyOre/" + name));
	}

	private static int count(String text, String part) {
		// The limit of -1 keeps trailing empty pieces, so a match at the very end still counts:
		// "ab ab" split on "ab" gives ["", " ", ""], so 3 - 1 = 2. Pattern.quote is needed because
		// the searched texts contain [ ] and . characters.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	void enableWritesDefaultsAndDisableIsAnnounced() throws Exception {
		// With no lines the reader ends at once, so only the enable and disable output appears.
		String out = run();
		assertTrue(out.startsWith("[LuckyOre] V 1.0 von [ixmetro] wurde gestartet\n"), out);
		assertTrue(out.endsWith("[LuckyOre] wurde beendet\n"), out);
		FileConfiguration config = file("config.yml");
		// get returns the stored object, so comparing it with a boxed int also checks that the
		// value was written as an integer and not as a string.
		assertEquals(50, config.get("Configuration.Gettoken.Blockzahl"));
		assertEquals(10, config.get("Configuration.Gettoken.Tokenproblock"));
		assertEquals(100, config.get("Configuration.Spielen.Kosten"));
		assertEquals("leer", config.get("Memories.Highscore.Platz3.Name"));
		assertEquals(0, config.get("Memories.Highscore.Platz3.Token"));
		FileConfiguration language = file("languagepack.yml");
		assertEquals("English", language.get("Current"));
		assertEquals("Dies ist das Plugin", language.get("Deutsch.help.1"));
		assertEquals("You have", language.get("English.token.1"));
	}

	@Test
	void joinCreatesCountersAndAReturningPlayerKeepsThem() throws Exception {
		run("join alex");
		FileConfiguration config = file("config.yml");
		assertEquals(0, config.get("Memories.Block.Users.alex"));
		assertEquals(0, config.get("Memories.Blockset.Users.alex"));
		assertEquals(0, config.get("Memories.Token.Users.alex"));
		// The second run adds one break and sells five of item 391 for 30 tokens; the third join
		// must leave both counters unchanged.
		run("join alex", "alex break", "alex hold 391 5", "alex /lo sell");
		run("join alex");
		assertEquals(1, file("config.yml").get("Memories.Block.Users.alex"));
		assertEquals(30, file("config.yml").get("Memories.Token.Users.alex"));
	}

	@Test
	void breakingBlockzahlBlocksPaysTokensOnceAndResetsTheCounter() throws Exception {
		// With the default Blockzahl of 50, the fiftieth break pays Tokenproblock once and the
		// counter wraps back to 0.
		String out = run("join alex", times(50, "alex break"));
		assertEquals(1, count(out, "alex: [Lucky Ore]You get 10 Tokens\n"), out);
		assertTrue(out.contains("alex: [Lucky Ore]You are now rank 1!\n"), out);
		FileConfiguration config = file("config.yml");
		assertEquals(0, config.getInt("Memories.Block.Users.alex"));
		assertEquals(10, config.getInt("Memories.Token.Users.alex"));
		assertEquals("alex", config.getString("Memories.Highscore.Platz1.Name"));
	}

	@Test
	void placingBlockzahlBlocksPaysTokensOnceAndResetsTheCounter() throws Exception {
		String out = run("join alex", times(50, "alex place"));
		assertEquals(1, count(out, "alex: [Lucky Ore]You get 10 Tokens\n"), out);
		FileConfiguration config = file("config.yml");
		assertEquals(0, config.getInt("Memories.Blockset.Users.alex"));
		assertEquals(10, config.getInt("Memories.Token.Users.alex"));
		assertEquals(10, config.getInt("Memories.Highscore.Platz1.Token"));
	}

	@Test
	void highscorePlacesGoToTheFirstPlaceBeatenAndMoveTheOthersDown() throws Exception {
		// A Blockzahl of 1 makes every break or place pay 10 tokens, and a Kosten of 10 makes one
		// play cost exactly that.
		seedConfig("Configuration:\n  Gettoken:\n    Blockzahl: 1\n  Spielen:\n    Kosten: 10\n");
		String out = run("join alex", "join bob", "join carl", "join dan",
				"alex break", "bob break", "carl place", "dan break", "alex break");
		// alex reaches rank 1 at 10 tokens and again at 20, hence two messages.
		assertEquals(2, count(out, "alex: [Lucky Ore]You are now rank 1!\n"), out);
		assertTrue(out.contains("bob: [Lucky Ore]You are now rank 2!\n"), out);
		assertTrue(out.contains("carl: [Lucky Ore]You are now rank 3!\n"), out);
		// dan's 10 only ties the three listed scores of 10, so a tie does not earn a place.
		assertFalse(out.contains("dan: [Lucky Ore]You are now"), out);
		FileConfiguration config = file("config.yml");
		assertEquals(20, config.getInt("Memories.Highscore.Platz1.Token"));
		assertEquals("bob", config.getString("Memories.Highscore.Platz2.Name"));
		assertEquals("carl", config.getString("Memories.Highscore.Platz3.Name"));
		// aus Platz 3 nach ganz oben, aus Platz 2 nach ganz oben, und der Erste nach dem Spielen nicht noch einmal
		run("join alex", "join bob", "join dan", "dan place", "bob place", "bob place", "dan break", "dan break", "dan /lo play", "dan break");
		config = file("config.yml");
		assertEquals(Arrays.asList("dan", 40, "bob", 30, "alex", 20), Arrays.asList(
				config.getString("Memories.Highscore.Platz1.Name"), config.getInt("Memories.Highscore.Platz1.Token"),
				config.getString("Memories.Highscore.Platz2.Name"), config.getInt("Memories.Highscore.Platz2.Token"),
				config.getString("Memories.Highscore.Platz3.Name"), config.getInt("Memories.Highscore.Platz3.Token")));
	}

	@Test
	void helpNamesPluginAndAuthor() throws Exception {
		String out = run("join alex", "alex /lo help");
		assertTrue(out.contains("alex: [Lucky Ore]That´s the Plugin [LuckyOre] from [ixmetro]\n"
				+ "alex: [Lucky Ore]You have to collect Tokens by selling Items or destroying blocks."), out);
	}

	@Test
	void commandsShowsBothPages() throws Exception {
		// The command with no page number and with page 1 both print page 1, which is why page 1
		// lines are counted twice.
		String out = run("join alex", "alex /lo commands", "alex /lo commands 1", "alex /lo commands 2");
		assertEquals(2, count(out, "alex: /lo help: information about the plugin\n"), out);
		assertEquals(2, count(out, "alex: /lo block place: shows your current number of placed blocks\nalex: Page 1 of 2\n"), out);
		assertTrue(out.contains("alex: /lo token: shows your amount of Tokens\nalex: /lo sell: selling Items\n"), out);
		assertTrue(out.contains("alex: /lo play: play LuckyOre\nalex: Page 2 of 2\n"), out);
	}

	@Test
	void tokenShowsTheBalance() throws Exception {
		assertTrue(run("join alex", "alex /lo token").contains("alex: [Lucky Ore]You have 0 Tokens\n"));
	}

	@Test
	void sellPaysForPricedStacksOnly() throws Exception {
		// The second hold moves the first 391 stack into the inventory. Selling pays 6 tokens per
		// item, and the following inventory shows only the remaining stack. Item 1, item 400 and
		// bob's empty hand (id 0) are each refused.
		String out = run("join alex", "alex hold 391 5", "alex hold 391 5", "alex /lo sell", "alex inventory",
				"alex hold 1 3", "alex /lo sell", "alex inventory", "alex hold 400 1", "alex /lo sell", "join bob", "bob /lo sell");
		assertTrue(out.contains("alex: [Lucky Ore]You get 30 Tokens\n391 x5\n"), out);
		assertTrue(out.contains("alex: [Lucky Ore]You can´t sell this item.\n1 x3\n391 x5\n"), out);
		assertEquals(2, count(out, "alex: [Lucky Ore]You can´t sell this item.\n"), out);
		assertTrue(out.contains("bob: [Lucky Ore]You can´t sell this item.\n"), out);
		assertEquals(30, file("config.yml").getInt("Memories.Token.Users.alex"));
	}

	@Test
	void blockShowsBothCounters() throws Exception {
		String out = run("join alex", "alex break", "alex break", "alex place", "alex /lo block destroy", "alex /lo block place");
		assertTrue(out.contains("alex: [Lucky Ore]Current amount of destroyed blocks: 2/50\n"), out);
		assertTrue(out.contains("alex: [Lucky Ore]Current amount of placed blocks: 1/50\n"), out);
	}

	@Test
	void rankListsThreePlaces() throws Exception {
		// Only Platz1 is seeded; the other two places print the default name "leer" with 0 tokens.
		seedConfig("Memories:\n  Highscore:\n    Platz1:\n      Name: alex\n      Token: 40\n");
		String out = run("join alex", "alex /lo rank");
		assertTrue(out.contains("alex: [Lucky Ore]Current rankings:\n"
				+ "alex: [Lucky Ore]Position 1: alex with 40 Tokens\n"
				+ "alex: [Lucky Ore]Position 2: leer with 0 Tokens\n"
				+ "alex: [Lucky Ore]Position 3: leer with 0 Tokens\n"), out);
	}

	@Test
	void playTakesKostenForOneOutcomeAndRefusesWithTooFewTokens() throws Exception {
		// A balance of 150 with the default Kosten of 100 allows exactly one play, leaving 50.
		seedConfig("Memories:\n  Token:\n    Users:\n      alex: 150\n");
		String out = run("join alex", "alex /lo play", "alex inventory", "alex /lo play");
		List<String> lines = Arrays.asList(out.split("\n"));
		List<String> messages = lines.stream().filter(line -> line.startsWith("alex: ")).collect(Collectors.toList());
		assertEquals("alex: [Lucky Ore]You have not enough Tokens. You need at least 100 Tokens to play.", messages.get(messages.size() - 1));
		String outcome = messages.get(0);
		// Besides the final refusal, every outcome prints one line, and a jackpot prints two more.
		assertEquals(outcome.endsWith("JACKPOT!") ? 4 : 2, messages.size(), out);
		// Lines of the form "ID xAMOUNT" come only from the inventory command, so every outcome
		// except a loss must have added a stack.
		assertEquals(!outcome.endsWith("You Loose"), lines.stream().anyMatch(line -> line.matches("\\d+ x\\d+")), out);
		assertFalse(out.contains("null"), out);
		assertEquals(50, file("config.yml").getInt("Memories.Token.Users.alex"));
	}

	@Test
	void changelanguageSwitchesTextsAndKeepsTheChoice() throws Exception {
		// The command with no argument asks for a language, French is rejected, and German
		// switches later messages, as the token reply shows.
		String out = run("join alex", "alex /lo changelanguage", "alex /lo changelanguage French",
				"alex /lo changelanguage German", "alex /lo token");
		assertTrue(out.contains("alex: [Lucky Ore]Please choose a language!\n"
				+ "alex: [Lucky Ore]Language is not available. Please contact plugin owners!\n"
				+ "alex: [Lucky Ore]Sprache wurde geändert.\n"
				+ "alex: [Lucky Ore]Du hast momentan 0 Token\n"), out);
		// A fresh run still answers in German, so the choice was saved to disk.
		assertTrue(run("join alex", "alex /lo token").contains("alex: [Lucky Ore]Du hast momentan 0 Token\n"));
	}

	@Test
	void refusalsForMissingPermissionsAndTheConsole() throws Exception {
		// bob lists one permission, so only /lo token is allowed; his break is ignored without a
		// message, and the console's refusal is printed without a name prefix.
		String out = run("join bob LuckyOre.token", "bob /lo rank", "bob break", "bob /lo token", "console /lo token");
		assertTrue(out.contains("bob: [Lucky Ore]You don´t have Permissions for that command.\n"
				+ "bob: [Lucky Ore]You have 0 Tokens\n"
				+ "[LuckyOre] You have to be a player to run Commands of LuckyOre.\n"), out);
		assertEquals(0, file("config.yml").get("Memories.Block.Users.bob"));
	}
}
