/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: whoever
   runs a command. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String permission);
}
