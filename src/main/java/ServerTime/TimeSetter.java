/*
 * Keeps the current time in tucks and pushes it to every loaded world. changeTime first writes the
 * current value to each world, then adds countTucks for the next call.
 */
package ServerTime;

import SelteVel.main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class TimeSetter {
	/**
	 * Read from the config when the object is constructed.
	 */
	int tucks = main.getConfigReader().getTucksConfig();
	String zeitString;
	public void changeTime(int countTucks) {
		// The worlds lag one step: with tucks 100 and countTucks 10, the worlds get 100 and tucks
		// becomes 110.
		main.getTimeSetter().setTime(tucks);
		tucks = main.getTimeSetter().countTucks(countTucks);
	}
	public void setTucks(int settedTucks) {
		tucks = settedTucks;
	}
	public int getTime() {
		return tucks;
	}
	public void setTime(int settedTime) {
		List<World> worlds = Bukkit.getWorlds();
		for (World world: worlds) {
		world.setTime(tucks);
		}
	}
	public int countTucks(int addedTucks) {
		zeitString = String.valueOf(tucks);
		tucks += addedTucks;
		return tucks;
	}
	public void resetTime() {
		tucks = 0;
	}
}
