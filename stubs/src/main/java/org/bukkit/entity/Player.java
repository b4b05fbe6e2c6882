/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: a player
   online, who prints with his name what he receives. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final Set<String> everyonesPermissions;
	private final Set<String> ownPermissions = new HashSet<>();

	/**
	 * everyonesPermissions: the permissions that plugin.yml gives to every player.
	 */
	public Player(String name, boolean op, Set<String> everyonesPermissions) {
		this.name = name;
		this.op = op;
		this.everyonesPermissions = everyonesPermissions;
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || everyonesPermissions.contains(permission) || ownPermissions.contains(permission);
	}

	/**
	 * Gives this player one more permission (the stand-in keeps no other attachments).
	 */
	public void addAttachment(Plugin plugin, String name, boolean value) {
		if (value) {
			ownPermissions.add(name);
		}
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		System.out.println("[" + name + "] title: " + title + " / " + subtitle);
	}
}
