/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: a
   command under the name it was declared with. */
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
