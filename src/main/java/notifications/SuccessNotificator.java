/*
 * Builds success messages by putting main.plugTag in front of ConfigReader success strings. Each
 * method looks up the key that matches its own name.
 */
package notifications;

import Config.ConfigReader;

import SelteVel.main;

public class SuccessNotificator {
	/**
	 * Captured at construction, so this object must be built after main's configReader exists and
	 * sees only that instance.
	 */
	ConfigReader reader = main.getConfigReader();
	
	public String timeChange() {
		// Uses main.plugTag rather than ErrorNotificator's tag, so success and error messages show
		// different plugin names.
		String timeChange = main.plugTag + reader.getSuccessString("timeChange");
		return timeChange;
	}
	public String dateChange() {
		String dateChange = main.plugTag + reader.getSuccessString("dateChange");
		return dateChange;
	}
	public String clockFalse() {
		String clockStateChange = main.plugTag + reader.getSuccessString("clockFalse");
		return clockStateChange;
	}
	public String clockTrue() {
		String clockStateChange = main.plugTag + reader.getSuccessString("clockTrue");
		return clockStateChange;
	}
	public String watchTrue() {
		String watchTrue = main.plugTag + reader.getSuccessString("watchTrue");
		return watchTrue;
		
	}
	public String watchFalse() {
		String watchFalse = main.plugTag + reader.getSuccessString("watchFalse");
		return watchFalse;
		
	}
	public String watchesTrue() {
		String watchesTrue = main.plugTag + reader.getSuccessString("watchesTrue");
		return watchesTrue;	
	}
	public String watchesFalse() {
		String watchesFalse = main.plugTag + reader.getSuccessString("watchesFalse");
		return watchesFalse;	
	}
	public String configReload() {
		String configReload = main.plugTag + reader.getSuccessString("configReload");
		return configReload;
	}
	public String clocksReset() {
		// As with every method here, a key missing from the success strings yields whatever
		// getSuccessString returns for it, still prefixed.
		String clockesReset = main.plugTag + reader.getSuccessString("clocksReset");
		return clockesReset;
	}
	
}
