/*
 * Carries a tuck count through Bukkit's event system. Both handler getters return one static list
 * that every instance shares.
 */
package Events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Stores the tuck count passed to the constructor, and getTucks returns it unchanged.
 */
public class DateChangeEvent extends Event{
	int tucks;
	private static HandlerList handlers = new HandlerList();
	public DateChangeEvent(int settedTucks) {
		tucks = settedTucks;
	}
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public int getTucks() {
    	return tucks;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
