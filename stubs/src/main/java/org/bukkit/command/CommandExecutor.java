/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: what a
   plugin hands a command to run it. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
