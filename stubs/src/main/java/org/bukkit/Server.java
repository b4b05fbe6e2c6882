/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: the
   worlds, the players online, the scheduler and the plugin manager. */
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final List<World> worlds;
	private final List<Player> players;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	public Server(List<World> worlds, List<Player> players) {
		this.worlds = worlds;
		this.players = players;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public int broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
		return players.size();
	}
}
