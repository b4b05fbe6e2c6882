/*
 * Bukkit event type with no payload. getHandlers and the static getHandlerList return the same
 * static list, so listeners registered for this class receive every instance.
 */
package Events;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class DateCommandEvent extends Event {
	private static HandlerList handlers = new HandlerList();
	public DateCommandEvent(CommandSender sender, Command cmd, String[] args) {
		
	}
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
