/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: a plugin
   that the server runs. */
package org.bukkit.plugin;

public interface Plugin {
	void onEnable();

	void onDisable();
}
