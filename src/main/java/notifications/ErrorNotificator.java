/*
 * Builds error messages by looking up keys among the ConfigReader's error strings and prefixing
 * them with this class's plugin tag and the error tag. wrongRelationship alone returns the bare
 * string, which main prints to the console.
 */
package notifications;

import Config.ConfigReader;

import SelteVel.main;

public class ErrorNotificator {
	/**
	 * This tag differs from main.plugTag, so error messages carry a different plugin name than
	 * success messages.
	 */
	public static String plugTag = "[§1§lTimeControl§f] ";
	public static String exeptionTag = "[§4§o§lError§f] ";
	String plugError = main.concat(plugTag, exeptionTag);
	/**
	 * Captured at construction, so this object must be created after main's configReader exists; a
	 * ConfigReader created later is not seen here.
	 */
	ConfigReader reader = main.getConfigReader();
	
	public String wrongNumberError() {
		String errorString = plugError + reader.getErrorString("wrongNumberError");
		return errorString;
	}
	
	public String wrongOperatorError() {
		String errorString = plugError + reader.getErrorString("wrongOperatorError");
		return errorString;
	}
	
	public String wrongDatatype() {
		String errorString = plugError + reader.getErrorString("wrongDatatype");
		return errorString;
	}
	
	public String wrongRelationship() {
		String errorString = reader.getErrorString("wrongRelationship");
		return errorString;
	}
	public String watchesAreFalse() {
		String errorString = plugError + reader.getErrorString("watchesAreFalse");
		return errorString;
	}
	public String noTranslation() {
		String errorString = plugError + reader.getErrorString("noTranslation");
		return errorString;
	}
	public String setTimeRemainder(int remainder) {
		// The number is appended after the looked-up text. For example, remainder 5 gives the
		// prefix, the text, then "5§f§o tucks!".
		String errorString = plugError + reader.getErrorString("setTimeRemainder") + remainder + "§f§o tucks!";
		return errorString;
	}
	public String noPermissions() {
		String errorString = plugError + reader.getErrorString("noPermissions");
		return errorString;
		
	}
	public String toMuchArgs() {
		String errorString = plugError + reader.getErrorString("toMuchArgs");
		return errorString;
	}
	public String noCommandFound() {
		String errorString = plugError + reader.getErrorString("noCommandFound");
		return errorString;
	}
}
