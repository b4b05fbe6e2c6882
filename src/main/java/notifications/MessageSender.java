/*
 * Wraps the calls that send a message to everyone, to holders of timeControl.Admin.Message, to a
 * single sender, or as an action bar through ActionBarAPI.
 */
package notifications;

import SelteVel.main;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageSender {
	public void sendMessageToAll(String Message) {
		Bukkit.broadcastMessage(Message);
	}
	/**
	 * Players without the permission get nothing.
	 */
	public void sendMessageToAllAdmin(String Message) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if(p.hasPermission("timeControl.Admin.Message")) {
				p.sendMessage(Message);
			}
		}
	}
	public void sendMeesageToSender(CommandSender sender, String Message) {
		sender.sendMessage(Message);
	}
	public void sendMessageToSenderAdmin(CommandSender sender, String Message) {
		// main.hasPerm sends the no-permission message to a refused sender. sendMessageToAllAdmin,
		// by contrast, skips players silently.
		if (main.hasPerm(sender, "timeControl.Admin.Message")) {
		sender.sendMessage(Message);
		}
	}
	/**
	 * Casts the sender to Player, so it takes players only.
	 */
	public void sendActionBarToSender(CommandSender sender, String Message, int barTime) {
		// barTime is passed to ActionBarAPI unchanged.
		ActionBarAPI.sendActionBar((Player) sender, Message, barTime);
	}

}
