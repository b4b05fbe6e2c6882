/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: the
   listeners of one kind of event; no other plugin runs on the stand-in server, so it stays empty. */
package org.bukkit.event;

public class HandlerList {
}
