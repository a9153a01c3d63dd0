// Stand-in für die Bukkit-Server-API (nicht Bukkit): nur was LuckyOre aufruft.
// Das YAML liest und schreibt SnakeYAML; eine fehlende Datei lädt leer.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(Map<String, Object> values) {
		super(values);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		if (!file.exists()) {
			return new YamlConfiguration(null);
		}
		try (InputStream stream = new FileInputStream(file)) {
			return loadConfiguration(stream);
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		Map<String, Object> values = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
		return new YamlConfiguration(values);
	}
}
