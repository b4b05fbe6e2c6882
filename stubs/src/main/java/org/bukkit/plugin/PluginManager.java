/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: calls the
   events; no other plugin listens here, so each event called is printed to be seen. */
package org.bukkit.plugin;

import org.bukkit.event.Event;

public class PluginManager {
	public void callEvent(Event event) {
		System.out.println("event " + event.getEventName());
	}
}
