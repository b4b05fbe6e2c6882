/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: the
   static entry to the one running server. */
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server newServer) {
		server = newServer;
	}

	public static Server getServer() {
		return server;
	}

	public static List<World> getWorlds() {
		return server.getWorlds();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
