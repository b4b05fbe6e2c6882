package Config;

import SelteVel.main;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigWriter {

	// Daten für / von dem Config
	private int tucks;
	private int ticks;
	
	// Speichert die aktuellen Tucks und Ticks im Config.
	public void writer() {
		
		// Writes to the same TimeClock.tucks and TimeClock.ticks keys that ConfigReader.readDatas
		// reads at startup.
		System.out.println("[TimeControl] Writing in Config!");
		
		this.tucks = main.getTimeClock().getTucks();
		this.ticks = main.getTimeClock().getTicks();
		
		FileConfiguration config = main.getPlugin().getConfig();
		
		config.set("TimeClock.tucks", this.tucks);
		config.set("TimeClock.ticks", this.ticks);
		main.getPlugin().saveConfig();
		
	}
	
	
	
}
