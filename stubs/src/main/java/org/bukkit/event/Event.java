/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: an event
   that a plugin calls for other plugins. */
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
