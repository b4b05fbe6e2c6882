/* Stand-in for the ActionBarAPI plugin, written from the plugin's call: prints the action bar
   that a player receives. */
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public final class ActionBarAPI {
	private ActionBarAPI() {
	}

	public static void sendActionBar(Player player, String message, int duration) {
		System.out.println("[" + player.getName() + "] action bar (" + duration + " ticks): " + message);
	}
}
