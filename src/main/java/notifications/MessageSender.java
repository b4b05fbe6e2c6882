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
	 * hasPerm also sends the no-permission message to every online player lacking the permission.
	 */
	public void sendMessageToAllAdmin(String Message) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if(main.hasPerm(p, "timeControl.Admin.Message")) {
				p.sendMessage(Message);
			}
		}
	}
	public void sendMeesageToSender(CommandSender sender, String Message) {
		sender.sendMessage(Message);
	}
	/**
	 * The sender is cast to Player, so a console sender throws ClassCastException; the same holds
	 * for sendActionBarToSender.
	 */
	public void sendMessageToSenderAdmin(CommandSender sender, String Message) {
		Player player = (Player)sender;
		if (main.hasPerm(player, "timeControl.Admin.Message")) {
		sender.sendMessage(Message);
		}
	}
	public void sendActionBarToSender(CommandSender sender, String Message, int barTime) {
		ActionBarAPI.sendActionBar((Player) sender, Message, barTime);
	}

}
