/* Stand-in for the Bukkit API of the Minecraft server, written from the plugin's calls: a world
   that keeps its time and its game rules. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class World {
	private final Map<String, String> gameRules = new HashMap<>();
	private long time;

	public World() {
		gameRules.put("doDaylightCycle", "true");
	}

	public String getGameRuleValue(String rule) {
		return gameRules.get(rule);
	}

	public boolean setGameRuleValue(String rule, String value) {
		gameRules.put(rule, value);
		return true;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
