package me.ixmetro.luckyore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Jeder Test startet den Server-Stand-in mit Konsolenzeilen in einem eigenen plugins-Ordner.
class LuckyoreTest {
	@TempDir
	File plugins;

	private String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Server.run(plugins, new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	private FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(plugins, "LuckyOre/" + name));
	}

	@Test
	void joinCreatesCountersAndAReturningPlayerKeepsThem() throws Exception {
		run("join alex");
		FileConfiguration config = file("config.yml");
		assertEquals(0, config.get("Memories.Block.Users.alex"));
		assertEquals(0, config.get("Memories.Blockset.Users.alex"));
		assertEquals(0, config.get("Memories.Token.Users.alex"));
		run("join alex", "alex break", "alex hold 391 5", "alex /lo sell");
		run("join alex");
		assertEquals(1, file("config.yml").get("Memories.Block.Users.alex"));
		assertEquals(30, file("config.yml").get("Memories.Token.Users.alex"));
	}
}
