/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: settings
   read from and saved to a YAML file, by dotted paths into nested sections, over a set of
   defaults. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Options options = new Options();
	private FileConfiguration defaults;

	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return options;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	/**
	 * Replaces what this holds with the sections of a loaded YAML document.
	 */
	void setValues(Map<String, Object> loaded) {
		values.clear();
		if (loaded != null) {
			values.putAll(loaded);
		}
	}

	@SuppressWarnings("unchecked")
	public Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		}
		if (value == null && defaults != null) {
			return defaults.get(path);
		}
		return value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		// Bukkit removes the key when set is given null; this stub stores null under it instead,
		// so a save writes the key with a null value unless copyDefaults fills it from the
		// defaults.
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults && defaults != null) {
			copyMissing(defaults.values, values);
		}
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		File folder = file.getAbsoluteFile().getParentFile();
		folder.mkdirs();
		Files.writeString(file.toPath(), new Yaml(dumperOptions).dump(values), StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	private static void copyMissing(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object present = into.get(entry.getKey());
			if (present == null && entry.getValue() instanceof Map) {
				present = new LinkedHashMap<String, Object>();
				into.put(entry.getKey(), present);
			}
			if (present == null) {
				into.put(entry.getKey(), entry.getValue());
			} else if (present instanceof Map && entry.getValue() instanceof Map) {
				copyMissing((Map<String, Object>) entry.getValue(), (Map<String, Object>) present);
			}
		}
	}
}
