/*
 * Loads numeric clock settings from the plugin config and player-facing message text from a
 * separate data config, caches both in fields, and hands them out through getters and string-keyed
 * lookups. readDatas must run before the numeric getters return configured values, and readStrings
 * before the lookups return real text. tucksPerDay is not read but derived once in readDatas from
 * four other settings. reloadConfig first has the writer persist the current tucks and ticks, then
 * reloads the plugin config and swaps the stored reference. The cached int fields keep their old
 * values until readDatas runs again, and dataConfig is never re-fetched here.
 */
package Config;

import SelteVel.main;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigReader {

	/**
	 * No config key assigns this, so it stays at 2 for the life of the reader.
	 */
	private int playersHaveToSleepConfig = 2;
	private int tucksConfig;
	private int ticksConfig;
	private int ticksPerTuck;
	/**
	 * Like countTucksConfig below, this keeps its initial 1 because no method in this class writes
	 * it.
	 */
	private int countTicksConfig = 1;
	private int countTucksConfig = 1;
	private int tucksPerSecond;
	private int secondsPerMinute;
	private int minutesPerHour;
	private int hoursPerDay;
	private int daysPerMonth;
	private int monthsPerYear;
	/**
	 * Product of tucksPerSecond, secondsPerMinute, minutesPerHour and hoursPerDay, computed after
	 * those are read; e.g. 20 * 60 * 60 * 24 = 1,728,000. The int product wraps silently if it
	 * passes 2,147,483,647.
	 */
	private int tucksPerDay;
	private int watchOnScreenTime;
	
	/**
	 * Filled by readStrings; of these only TransTitleGetTime and TransTitleGetDate get '&' color
	 * codes converted, the rest keep the raw text.
	 */
	String TransDate;
	String TransTime;
	String TransHelp;
	String TransReset;
	String TransConversion;
	String TransGet;
	String TransSet;
	String TransQuery;
	String TransAdd;
	String TransDiscount;
	String TransClock;
	String TransTrue;
	String TransFalse;
	String TransWatch;
	String TransGetDate;
	String TransGetTime;
	String TransTitleGetTime;
	String TransTitleGetDate;
	String TransTheTimeClock;
	String TransReload;
	
	/**
	 * Every ERR field is stored with '&' color codes already converted, so callers can send it as
	 * is.
	 */
	String ERRwrongNumberError;
	String ERRwrongOperatorError;
	String ERRwrongDatatype;
	String ERRwrongRelationship;
	String ERRwatchesAreFalse;
	String ERRnoTranslation;
	String ERRsetTimeRemainder;
	String ERRnoPermissions;
	String ERRtoMuchArgs;
	String ERRnoCommandFound;
	
	/**
	 * Help texts, color-converted like the error strings and looked up through getHelpString.
	 */
	String HLPtimeConversionHelp;
	String HLPdateHelp;
	String HLPtimeHelp;
	String HLPtheTimeClockHelp;
	
	/**
	 * Success texts, color-converted and looked up through getSuccessString.
	 */
	String SUCtimeChange;
	String SUCdateChange;
	String SUCclockFalse;
	String SUCclockTrue;
	String SUCwatchFalse;
	String SUCwatchTrue;
	String SUCwatchesFalse;
	String SUCwatchesTrue;
	String SUCconfigReload;
	String SUCclockesReset;
	

	
	/**
	 * Both references are fetched when this reader is built, so the plugin instance must already
	 * be available at that point; config is fetched again by reloadConfig. Every read below uses
	 * these stored references.
	 */
	FileConfiguration dataConfig = main.getPlugin().getDataConfig();
	FileConfiguration config = main.getPlugin().getConfig();

	
	
	

	
	// Liest alle Werte der Keys aus.
	public void readDatas() {
		
		//Aufrufe der Werte
		this.tucksConfig = config.getInt("TimeClock.tucks");
		// Bukkit's getInt yields 0 when a key is missing or not a number, so an absent entry
		// silently becomes 0 rather than failing.
		this.ticksConfig = config.getInt("TimeClock.ticks");
		this.ticksPerTuck = config.getInt("TimeClock.ticksPerTuck");
		this.tucksPerSecond = config.getInt("TimeClock.tucksPerSecond");
		this.secondsPerMinute = config.getInt("TimeClock.secondsPerMinute");
		this.minutesPerHour = config.getInt("TimeClock.minutesPerHour");
		this.hoursPerDay = config.getInt("TimeClock.hoursPerDay");
		// The date settings live under DateClock while the time settings above come from
		// TimeClock.
		this.daysPerMonth = config.getInt("DateClock.daysPerMonth");
		this.monthsPerYear = config.getInt("DateClock.monthsPerYear");
		// Read from the TimeWatch section; nothing here checks its range.
		this.watchOnScreenTime = config.getInt("TimeWatch.watchOnScreenTime");
		
		//tucksPerDay calculate scheme
		this.tucksPerDay = this.tucksPerSecond * this.secondsPerMinute * this.minutesPerHour * this.hoursPerDay;
		
	}
	
	// Liest die Strings aus dem Config aus.
	public void readStrings() throws IOException {
		
		//read the translated strings from "TransVars" config path
		this.TransTheTimeClock = dataConfig.getString("TransVars.TransTheTimeClock");
		this.TransDate = dataConfig.getString("TransVars.TransDate");
		this.TransTime = dataConfig.getString("TransVars.TransTime");
		this.TransClock = dataConfig.getString("TransVars.TransClock");
		this.TransWatch = dataConfig.getString("TransVars.TransWatch");
		this.TransHelp = dataConfig.getString("TransVars.TransHelp");
		this.TransReset = dataConfig.getString("TransVars.TransReset");
		this.TransQuery = dataConfig.getString("TransVars.TransQuery");
		this.TransConversion = dataConfig.getString("TransVars.TransConversion");
		this.TransGet = dataConfig.getString("TransVars.TransGet");
		this.TransSet = dataConfig.getString("TransVars.TransSet");
		this.TransAdd = dataConfig.getString("TransVars.TransAdd");
		this.TransDiscount = dataConfig.getString("TransVars.TransDiscount");
		this.TransTrue = dataConfig.getString("TransVars.TransTrue");
		this.TransFalse = dataConfig.getString("TransVars.TransFalse");
		this.TransGetTime = dataConfig.getString("TransVars.TransGetTime");
		this.TransGetDate = dataConfig.getString("TransVars.TransGetDate");
		// Title strings are color-converted here, unlike the other TransVars entries read just
		// above and below.
		this.TransTitleGetTime = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransVars.TransTitleGetTime"));
		this.TransTitleGetDate = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransVars.TransTitleGetDate"));
		this.TransReload = dataConfig.getString("TransVars.TransReload");
		
		
		//read the translated strings for error messages
		this.ERRwrongNumberError = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.wrongNumberError"));
		this.ERRwrongOperatorError = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.wrongOperatorError"));
		this.ERRwrongDatatype = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.wrongDatatype"));
		this.ERRwrongRelationship = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.wrongRelationship"));
		this.ERRwatchesAreFalse = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.watchesAreFalse"));
		this.ERRnoTranslation = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.noTranslation"));
		this.ERRsetTimeRemainder = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.setTimeRemainder"));
		this.ERRnoPermissions = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.noPermissions"));
		this.ERRtoMuchArgs = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.toMuchArgs"));
		this.ERRnoCommandFound = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransErrors.noCommandFound"));
		
		//read the translated strings for help messages
		this.HLPtimeConversionHelp = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransHelps.timeConversionHelp"));
		this.HLPdateHelp = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransHelps.dateHelp"));
		this.HLPtimeHelp = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransHelps.timeHelp"));
		this.HLPtheTimeClockHelp = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransHelps.theTimeClockHelp"));
		
		//read the translated strings for succeeded messages
		this.SUCclockFalse = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.clockFalse"));
		this.SUCclockTrue = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.clockTrue"));
		this.SUCdateChange = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.dateChange"));
		this.SUCtimeChange = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.timeChange"));
		this.SUCwatchesFalse = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.watchesFalse"));
		this.SUCwatchesTrue = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.watchesTrue"));
		this.SUCwatchFalse = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.watchFalse"));
		this.SUCwatchTrue = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.watchTrue"));
		this.SUCconfigReload = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.configReload"));
		this.SUCclockesReset = ChatColor.translateAlternateColorCodes('&', dataConfig.getString("TransSuccesses.clocksReset"));
		
		
	}
	
	/**
	 * Returns the fixed 2, since nothing reads this value from the config.
	 */
	public int getPlayersHaveToSleepConfig() {
		return playersHaveToSleepConfig;
	}

	
	/**
	 * Reflects TimeClock.tucks as of the last readDatas; ConfigWriter.writer is what stores this
	 * key.
	 */
	public int getTucksConfig() {
		return this.tucksConfig;
	}

	public int getTicksConfig() {
		return this.ticksConfig;
	}
	
	public int getTicksPerTuck() {
		return this.ticksPerTuck;
	}
	
	public int getCountTicksConfig() {
		return countTicksConfig;
	}
	
	public int getCountTucksConfig() {
		return countTucksConfig;
	}
	
	/**
	 * Returns tucksPerSecond; the method name keeps its own spelling, so callers must use it as
	 * written.
	 */
	public int getTucksPerSekond() {
		return tucksPerSecond;
	}
	
	public int getSecondsPerMinute() {
		return secondsPerMinute;
	}
	
	public int getMinutesPerHour() {
		return minutesPerHour;
	}
	
	public int getHoursPerDay() {
		return hoursPerDay;
	}
	
	public int getDaysPerMonth() {
		return daysPerMonth;
	}
	
	public int getMonthsPerYear() {
		return monthsPerYear;
	}
	
	/**
	 * Only as current as the last readDatas, because the product is cached rather than recomputed
	 * here.
	 */
	public int getTucksPerDay() {
		return tucksPerDay;
	}
	
	public int getWatchOnScreenTime() {
		return watchOnScreenTime;
	}
	
	/**
	 * Maps a field name to its cached text. An unknown key returns the string "error" and logs to
	 * standard output; a known key whose field is still null, e.g. TransDate before readStrings,
	 * returns the four-letter text "null" because String.valueOf takes the Object overload. A null
	 * argument throws NullPointerException from the switch.
	 */
	public String getTranslation(String neededTrans) {
		
		// Stays "error" only when the default branch is taken.
		String Translation = "error";
				
		switch (neededTrans) {
		
		case ("TransDate"):
			Translation = String.valueOf(TransDate);
			break;
		case ("TransTime"):
			Translation = String.valueOf(TransTime);
			break;
		case ("TransHelp"):
			Translation = String.valueOf(TransHelp);
			break;
		case ("TransReset"):
			Translation = String.valueOf(TransReset);
			break;
		case ("TransConversion"):
			Translation = String.valueOf(TransConversion);
			break;
		case ("TransGet"):
			Translation = String.valueOf(TransGet);
			break;
		case ("TransSet"):
			Translation = String.valueOf(TransSet);
			break;
		case ("TransAdd"):
			Translation = String.valueOf(TransAdd);
			break;
		case ("TransDiscount"):
			Translation = String.valueOf(TransDiscount);
			break;
		case ("TransClock"):
			Translation = String.valueOf(TransClock);
			break;
		case ("TransTrue"):
			Translation = String.valueOf(TransTrue);
			break;
		case ("TransFalse"):
			Translation = String.valueOf(TransFalse);
			break;
		case ("TransWatch"):
			Translation = String.valueOf(TransWatch);
			break;
		case ("TransQuery"):
			Translation = String.valueOf(TransQuery);
			break;
		case ("TransGetDate"):
			Translation = String.valueOf(TransGetDate);
			break;
		case ("TransGetTime"):
			Translation = String.valueOf(TransGetTime);
			break;
		case ("TransTitleGetDate"):
			Translation = String.valueOf(TransTitleGetDate);
			break;
		case ("TransTitleGetTime"):
			Translation = String.valueOf(TransTitleGetTime);
			break;
		case ("TransTheTimeClock"):
			Translation = String.valueOf(TransTheTimeClock);
			break;
		case ("TransReload"):
			Translation = String.valueOf(TransReload);
			break;
		default:
			System.out.println("[TimeControl] [Error] Translation Error in: " + neededTrans);
			break;
		}
		
		return Translation;
		
	}
	
	/**
	 * Unlike getTranslation, an unknown key returns null rather than a marker string, so callers
	 * sending the result must handle null; a known key also returns null until readStrings has
	 * run.
	 */
	public String getErrorString(String neededErrorString) {
		
		String errorString = null;
		
		switch (neededErrorString) {
		
		// Case labels are the short TransErrors key names, not the ERR field names.
		case ("wrongNumberError"):
			errorString = ERRwrongNumberError;
			break;
		case ("wrongOperatorError"):
			errorString = ERRwrongOperatorError;
			break;
		case ("wrongDatatype"):
			errorString = ERRwrongDatatype;
			break;
		case ("wrongRelationship"):
			errorString = ERRwrongRelationship;
			break;
		case ("watchesAreFalse"):
			errorString = ERRwatchesAreFalse;
			break;
		case ("noTranslation"):
			errorString = ERRnoTranslation;
			break;
		case ("setTimeRemainder"):
			errorString = ERRsetTimeRemainder;
			break;
		case ("noPermissions"):
			errorString = ERRnoPermissions;
			break;
		case ("toMuchArgs"):
			errorString = ERRtoMuchArgs;
			break;
		case ("noCommandFound"):
			errorString = ERRnoCommandFound;
			break;
		default:
			System.out.println("[TimeControl] [Error] ErrorString from Config Error! Caused by: " + neededErrorString);
			break;
		}
		
		return errorString;
		
	}
	
	/**
	 * Same pattern as getErrorString: the short TransHelps key selects a field, and an unknown key
	 * logs and returns null.
	 */
	public String getHelpString(String neededHelpString) {
		
		String helpString = null;
		
		switch (neededHelpString) {
		
		case ("timeConversionHelp"):
			helpString = HLPtimeConversionHelp;
			break;
		case ("dateHelp"):
			helpString = HLPdateHelp;
			break;
		case ("timeHelp"):
			helpString = HLPtimeHelp;
			break;
		case ("theTimeClockHelp"):
			helpString = HLPtheTimeClockHelp;
			break;
		default:
			System.out.println("[TimeControl] [Error] HelpString from Config Error! Caused by: " + neededHelpString);
			break;
		}
		
		return helpString;
		
	}
	
	/**
	 * Same pattern again for TransSuccesses keys; an unknown key logs and returns null.
	 */
	public String getSuccessString(String neededSucString) {
		
		String sucString = null;
		
		switch (neededSucString) {
		
		case ("clockFalse"):
			sucString = SUCclockFalse;
			break;
		case ("clockTrue"):
			sucString = SUCclockTrue;
			break;
		case ("dateChange"):
			sucString = SUCdateChange;
			break;
		case ("timeChange"):
			sucString = SUCtimeChange;
			break;
		case ("watchesFalse"):
			sucString = SUCwatchesFalse;
			break;
		case ("watchesTrue"):
			sucString = SUCwatchesTrue;
			break;
		case ("watchFalse"):
			sucString = SUCwatchFalse;
			break;
		case ("watchTrue"):
			sucString = SUCwatchTrue;
			break;
		case ("configReload"):
			sucString = SUCconfigReload;
			break;
		// The key is clocksReset while the field is spelled SUCclockesReset; callers must pass the
		// key spelling.
		case ("clocksReset"):
			sucString = SUCclockesReset;
			break;
		default:
			System.out.println("[TimeControl] Success String Error! Caused by: " + neededSucString);
			break;
		}
		
		return sucString;
		
	}
	
	/**
	 * Returns the reference taken at construction, which reloadConfig does not refresh.
	 */
	private FileConfiguration getDataConfig() {
		return dataConfig;
	}
	
	/**
	 * Order matters: the writer first sets TimeClock.tucks and TimeClock.ticks from the live clock
	 * and saves the file, so the reload that follows reads those values back instead of discarding
	 * them.
	 */
	public void reloadConfig() {
		main.getConfigWriter().writer();
		
		// The plugin's reloadConfig builds a new configuration object from disk, so the stored
		// config field would still point at the old object without the next line.
		main.getPlugin().reloadConfig();
		config = main.getPlugin().getConfig();
		
	}
	
	
	
}
