/*
 * Bukkit event type that keeps no data from its constructor arguments. Its instance and static
 * handler getters both return one static list, so every instance reaches the same listeners.
 */
package Events;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TimeCommandEvent extends Event {
	private static HandlerList handlers = new HandlerList();
	public TimeCommandEvent(CommandSender sender, Command cmd, String[] args) {
		
	}
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
