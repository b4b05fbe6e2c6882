/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: a plugin
   described by the plugin.yml in its own jar, with its data folder plugins/<name>, its
   config.yml and its commands. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads plugin.yml through its class loader; the config loads on first use, with the jar's
 * config.yml as defaults.
 */
public abstract class JavaPlugin implements Plugin {
	private final File dataFolder;
	private final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private FileConfiguration config;

	protected JavaPlugin() {
		Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
		// Relative to the working directory in this stub, unlike Bukkit, which uses the folder
		// holding the plugin jar.
		dataFolder = new File("plugins", (String) description.get("name"));
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<?, ?>) declared).keySet()) {
				commands.put((String) name, new PluginCommand((String) name));
			}
		}
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			try (InputStream stream = new FileInputStream(file)) {
				config = YamlConfiguration.loadConfiguration(stream);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		} else {
			config = new YamlConfiguration();
		}
		InputStream bundled = getResource("config.yml");
		if (bundled != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(bundled));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null for a command that plugin.yml does not declare.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
