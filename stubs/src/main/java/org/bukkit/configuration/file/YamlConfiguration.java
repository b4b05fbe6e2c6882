/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: a
   FileConfiguration loaded from YAML text. */
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration configuration = new YamlConfiguration();
		configuration.setValues(new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8)));
		return configuration;
	}
}
