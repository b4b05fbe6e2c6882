/*
 * A Bukkit event that carries no data; Bukkit finds listeners through the static getHandlerList,
 * so both getters return one shared list.
 */
package Events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Called each time a new second begins.
 */
public class TimeSecondEvent extends Event {
	private static HandlerList handlers = new HandlerList();
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
