/*
 * Dispatches the plugin's commands by comparing the command name, ignoring case, with names read
 * from the translation config. Each match goes to a handler class that does its work in its
 * constructor.
 */
package Commands;

import Config.ConfigReader;

import Events.DateCommandEvent;
import Events.TimeCommandEvent;

import SelteVel.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandCaller implements CommandExecutor {
    private ConfigReader reader = main.getConfigReader();

    /**
     * The translated command names are read once, when this executor is built.
     */
    String TransTime = reader.getTranslation("TransTime");
    String TransGetTime = reader.getTranslation("TransGetTime");
    String TransWatch = reader.getTranslation("TransWatch");
    String TransDate = reader.getTranslation("TransDate");
    String TransGetDate = reader.getTranslation("TransGetDate");
    String TransTheTimeClock = reader.getTranslation("TransTheTimeClock");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Each test is a separate if, so a name that matches two translations runs both handlers.
        // The time and date commands fire their command event before their handler runs.
        if (cmd.getName().equalsIgnoreCase(TransTime)) {
            Bukkit.getPluginManager().callEvent(new TimeCommandEvent(sender, cmd, args));
            new TimeCommands(sender, cmd, label, args);
        }
        if (cmd.getName().equalsIgnoreCase(TransGetTime)) {
            new GetTimeCommands(sender, cmd, label, args);
        }
        if (cmd.getName().equalsIgnoreCase(TransWatch)) {
            new WatchCommands(sender, cmd, label, args);
        }
        if (cmd.getName().equalsIgnoreCase(TransDate)) {
            Bukkit.getPluginManager().callEvent(new DateCommandEvent(sender, cmd, args));
            new DateCommands(sender, cmd, label, args);
        }
        if (cmd.getName().equalsIgnoreCase(TransGetDate)) {
            new GetDateCommands(sender, cmd, label, args);
        }
        if (cmd.getName().equalsIgnoreCase(TransTheTimeClock)) {
            new TheTimeClockCommands(sender, cmd, label, args);
        }

        // Always returns true, so Bukkit never falls back to the command's usage text, even for
        // unknown arguments.
        return true;
    }

}
