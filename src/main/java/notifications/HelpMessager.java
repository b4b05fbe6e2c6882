/*
 * Supplies help texts from the ConfigReader and formats the live clocks as strings. Time comes out
 * as HH:MM:SS and the date as DD.MM followed by the year, with single-digit fields padded by
 * subString.
 */
package notifications;

import Config.ConfigReader;

import SelteVel.main;

public class HelpMessager {
	ConfigReader reader = main.getConfigReader();
    /**
     * Every translation field is fetched once, when the object is built, so each holds the value
     * loaded at that moment.
     */
    final String TransDate = reader.getTranslation("TransDate");
    final String TransTime = reader.getTranslation("TransTime");
    final String TransHelp = reader.getTranslation("TransHelp");
    final String TransReset = reader.getTranslation("TransReset");
    final String TransConversion = reader.getTranslation("TransConversion");
    final String TransGet = reader.getTranslation("TransGet");
    final String TransSet = reader.getTranslation("TransSet");
    final String TransQuery = reader.getTranslation("TransQuery");
    final String TransAdd = reader.getTranslation("TransAdd");
    final String TransDiscount = reader.getTranslation("TransDiscount");
    final String TransClock = reader.getTranslation("TransClock");
    final String TransWatch = reader.getTranslation("TransWatch");
    final String TransGetTime = reader.getTranslation("TransGetTime");
    final String TransGetDate = reader.getTranslation("TransGetDate");
    /**
     * Padding prefix that subStringNull puts before single-digit numbers.
     */
    private String subString = "0";

	public String timeHelp() {
		String helpString = reader.getHelpString("timeHelp");
		return helpString;
	}
	public String timeConversionHelp() {
		String helpString = reader.getHelpString("timeConversionHelp");
		return helpString;
	}
	public String getTime() {
		// Each part is padded separately. For example, 9 hours, 5 minutes and 30 seconds give
		// "09:05:30".
		String helpString = subStringNull(main.getTimeClock().getHours(), subString) + ":" 
		+ subStringNull(main.getTimeClock().getMinutes(), subString) + ":" 
		+ subStringNull(main.getTimeClock().getSeconds(), subString);
		return helpString;
	}
	public String dateHelp() {
		String helpString = reader.getHelpString("dateHelp");
		return helpString;
	}
	public String getDate() {
		String helpString = subStringNull(main.getDateClock().getDays(), subString) + "."
		+ subStringNull(main.getDateClock().getMonths(), subString) + " " + main.getDateClock().getYears();
		return helpString;
	}	
	public String theTimeClockHelp() {
		String helpString = reader.getHelpString("theTimeClockHelp");
		return helpString;
	}
	/**
	 * Any number below 10 gets the prefix, so 7 becomes "07", while 12 stays "12".
	 */
	private String subStringNull(int number, String subString) {
		String stringNumber = String.valueOf(number);
		String subNumber = main.concat(subString, stringNumber);
		if (number < 10) {
			return subNumber;
		}
		return stringNumber;
	}
}
