package Events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Bukkit event holding the tuck count given at construction.
 */
public class TimeChangeEvent extends Event {
	int tucks;
	private static HandlerList handlers = new HandlerList();
	/**
	 * getTucks returns this value, and the static handler list is shared by every instance.
	 */
	public TimeChangeEvent(int settedTucks) {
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
