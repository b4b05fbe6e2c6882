/*
 * Runs the plugin lifecycle. onEnable loads config.yml and translations.yml, creates the shared
 * helpers, restores the saved time into the clocks and registers command executors, then starts a
 * task that runs every server tick. While clockState is true, that task counts ticks, advances
 * world time by countTucks every ticksPerTuck ticks, and turns off doDaylightCycle wherever it is
 * on. Helpers and counters sit in static fields behind static getters. Helpers must be built after
 * configReader, because their field initializers call getConfigReader().
 */
package SelteVel;

import Clocks.DateClock;
import Clocks.TimeClock;

import Commands.CommandCaller;

import Config.ConfigReader;
import Config.ConfigWriter;

import ServerTime.TimeSetter;

import java.io.File;
import java.io.IOException;
import java.util.List;

import notifications.ErrorNotificator;
import notifications.HelpMessager;
import notifications.MessageSender;
import notifications.SuccessNotificator;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

@SuppressWarnings("static-access")
public class main extends JavaPlugin {
	private static main plugin;
	FileConfiguration dataConfig;
	static ConfigReader configReader;
	static MessageSender messageSender;
	static HelpMessager helpMessager;
	static ErrorNotificator errorNotificator;
	static SuccessNotificator successNotificator;
	static TimeSetter timeSetter;
	static TimeClock timeClock;
	static DateClock dateClock;
	static ConfigWriter configWriter;
	private static int ticks;
	private int ticksPerTuck;
	/**
	 * Number of the next tuck; the tick task fires a tuck when ticks / ticksPerTuck reaches this
	 * value.
	 */
	private static int counterClock = 1;
	static boolean clockState = true;
	private int tucksPerDay;
	static int countTucks;
	static String doDaylightCycle;
	public static String plugTag = "[§6§lThe§1§lTimeClock§f] ";
	public static String exeptionTag = "[§4§o§lError§f] ";
	
	@Override
	public void onEnable() {
		super.onEnable();
		plugin = this;
		loadConfig();
		// The "high" pass creates configReader and every helper. The later "low" pass builds the
		// helpers again once readDatas and readStrings have run.
		createObjects("high");
		configReader.readDatas();
		try {
			configReader.readStrings();
		} catch (IOException e) {
			e.printStackTrace();
		}
		createVariables();
		createObjects("low");
		// A saved time of zero or less leaves the clocks as their constructors set them.
		if(timeSetter.getTime() > 0) {
		dateClock.setDate(timeSetter.getTime());
		timeClock.setClockTime(timeSetter.getTime());
		// Clock ticks must equal tucks times ticksPerTuck. For example, time 100 with ticksPerTuck
		// 20 needs 2000 ticks; otherwise the ticks are overwritten and the mismatch text is
		// printed to the console.
		if(timeClock.getTicks() != timeSetter.getTime() * ticksPerTuck) {
		timeClock.setTicks(timeSetter.getTime() * ticksPerTuck);
		System.out.println(getErrorNotifications().wrongRelationship());
		}
		}
		registerCommands();
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		// A delay of 0 and a period of 1 run this task on the main server thread once every tick.
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				if(clockState) {
				ticks++;
				// Integer division: with ticksPerTuck 20, tick 20 meets counterClock 1, then tick
				// 40 meets 2. A ticksPerTuck of zero throws here on every tick.
				// Raised first, so that a day's end, which sets the counters anew, keeps its own.
				if (ticks / ticksPerTuck == counterClock) {
					counterClock++;
					// changeTime writes the current tucks to the worlds before adding countTucks;
					// clock is then called on the time clock.
					getTimeSetter().changeTime(countTucks);
					getTimeClock().clock();					
				}
				disableDaylightCycle();
			}
		}
		}, 0, 1);
	}
	
	@Override
	public void onDisable() {
		clockState = false;
		configWriter.writer();
		saveConfig();
	}

	public void createObjects(String importance) {
		switch (importance) {
		case "high":
			configReader = new ConfigReader();
			// "high" also creates everything "low" does
		case "low":
			messageSender = new MessageSender();
			helpMessager = new HelpMessager();
			errorNotificator = new ErrorNotificator();
			successNotificator = new SuccessNotificator();
			timeSetter = new TimeSetter();
			timeClock = new TimeClock();
			dateClock = new DateClock();
			configWriter = new ConfigWriter();
			break;
		}
	}
	
	private void createVariables() {
		ticks = getConfigReader().getTicksConfig();
		ticksPerTuck = getConfigReader().getTicksPerTuck();
		tucksPerDay = configReader.getTucksPerDay();
		countTucks = getConfigReader().getCountTucksConfig();
	}
	
	public void registerCommands() { 
		// Each command needs an entry in plugin.yml, since getCommand returns null for undeclared
		// names. Every command gets its own CommandCaller.
		getCommand("TheTimeClock").setExecutor(new CommandCaller());
		getCommand("time").setExecutor(new CommandCaller());
		getCommand("gettime").setExecutor(new CommandCaller());
		getCommand("watch").setExecutor(new CommandCaller());
		getCommand("date").setExecutor(new CommandCaller());
		getCommand("getdate").setExecutor(new CommandCaller());
	}
	
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// The bundled translations.yml is read from the jar and written to the data folder on
		// every enable. A failed save only prints the stack trace.
		dataConfig = YamlConfiguration.loadConfiguration(getPlugin().getResource("translations.yml"));

		try {
			dataConfig.save(new File(getPlugin().getDataFolder(),"translations.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getDataConfig() {
		return dataConfig;
	}
	
	public static String concat(String string1, String string2) {
		return string1 + string2;
	}
	
	public static TimeClock getTimeClock() {
		return timeClock;
	}
	
	public static TimeSetter getTimeSetter() {
		return timeSetter;
	}
	
	public static DateClock getDateClock() {
		return dateClock;
	}
	
	public static ConfigReader getConfigReader() {
		return configReader;
	}
	
	public static ConfigWriter getConfigWriter() {
		return configWriter;
	}
	
	public static ErrorNotificator getErrorNotifications() {
		return errorNotificator;
	}
	
	public static SuccessNotificator getSuccessNotificator() {
		return successNotificator;
	}
	
	public static MessageSender getMessageSender() {
		return messageSender;
	}
	
	public static HelpMessager getHelpMessager() {
		return helpMessager;
	}
	
	public static int getTicks() {
		return ticks;
	}
	
	/**
	 * Set ticks and counterClock together. For example, after setTicks(0) and setCounterClock(1),
	 * the next tuck comes at tick ticksPerTuck.
	 */
	public static void setTicks(int settedTicks) {
		ticks = settedTicks;
	}
	
	public static void setCounterClock(int settedCounterClock) {
		counterClock = settedCounterClock;
	}
	public static  main getPlugin() {
		return plugin;
	}
	public static void disableDaylightCycle() {
		List<World> worlds = Bukkit.getWorlds();
		for (World world: worlds) {
			doDaylightCycle = world.getGameRuleValue("doDaylightCycle");
			// Only a rule that is true gets switched off and reported to online operators. The
			// message therefore goes out once per change, not on every tick.
			if (Boolean.valueOf(doDaylightCycle)) {
				world.setGameRuleValue("doDaylightCycle", "false");
				for (Player player:Bukkit.getOnlinePlayers()) { 
					if(player.isOp()) {
						player.sendMessage(plugTag + exeptionTag + "§oInvailed Gamrule!");
					}
				}
			}
		}
	}
	/**
	 * Refusal also sends the no-permission message to the sender.
	 */
	public static boolean hasPerm(CommandSender sender, String Permssion) {
		boolean permStatus = false;
		if (sender.hasPermission(Permssion)) {
			permStatus = true;
		}else {
			permStatus = false;
			messageSender.sendMeesageToSender(sender, getErrorNotifications().noPermissions());
		}
		return permStatus;
	}
	/**
	 * Pauses or resumes the tick task, which checks this flag on every tick.
	 */
	public static void clockState(boolean settedClockState) {
		clockState = settedClockState;
	}
}
