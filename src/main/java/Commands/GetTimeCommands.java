/*
 * Shows the current time of day to a player as a screen title, but only when the player holds
 * time.player.gettime and the command has no arguments. With arguments it does nothing.
 * HelpMessager supplies the time text, and the title comes from the translation config.
 */
package Commands;

import Config.ConfigReader;

import SelteVel.main;

import notifications.ErrorNotificator;
import notifications.HelpMessager;
import notifications.MessageSender;
import notifications.SuccessNotificator;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GetTimeCommands {
    /**
     * The translations are fetched each time the command runs, because a new instance is built for
     * every command.
     */
    final ConfigReader configReader = main.getConfigReader();
    final String TransDate = configReader.getTranslation("TransDate");
    final String TransTime = configReader.getTranslation("TransTime");
    final String TransHelp = configReader.getTranslation("TransHelp");
    final String TransReset = configReader.getTranslation("TransReset");
    final String TransConversion = configReader.getTranslation("TransConversion");
    final String TransGet = configReader.getTranslation("TransGet");
    final String TransSet = configReader.getTranslation("TransSet");
    final String TransQuery = configReader.getTranslation("TransQuery");
    final String TransAdd = configReader.getTranslation("TransAdd");
    final String TransDiscount = configReader.getTranslation("TransDiscount");
    final String TransClock = configReader.getTranslation("TransClock");
    final String TransWatch = configReader.getTranslation("TransWatch");
    final String TransGetTime = configReader.getTranslation("TransGetTime");
    final String TransGetDate = configReader.getTranslation("TransGetDate");
    final String TransTitleGetTime = configReader.getTranslation("TransTitleGetTime");
    final String TransTitleGetDate = configReader.getTranslation("TransTitleGetDate");
    final String TransTheTimeClock = configReader.getTranslation("TransTheTimeClock");
    MessageSender mSender = main.getMessageSender();
    HelpMessager helper = main.getHelpMessager();
    ConfigReader reader = main.getConfigReader();
    ErrorNotificator error = main.getErrorNotifications();
    SuccessNotificator success = main.getSuccessNotificator();

    public GetTimeCommands(CommandSender sender, Command cmd, String label, String[] args) {
        // The permission is checked first, with the sender cast to Player, so the sender must be a
        // player even when arguments are given.
        if (main.hasPerm((Player) sender, "time.player.gettime")) {
            if (args.length == 0) {
                // The player is looked up again by the sender's name. The translated title goes on
                // top, with the time from HelpMessager as the subtitle.
                Bukkit.getServer().getPlayer(sender.getName()).sendTitle(TransTitleGetTime, helper.getTime());
            }
        }

    }

}
