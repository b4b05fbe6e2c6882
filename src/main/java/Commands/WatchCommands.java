/*
 * Lets a player toggle their own watch with the bare command, but only while the public watch
 * state on the time clock is on; otherwise the player is told watches are disabled. The per-player
 * state is read, flipped and written back through the time clock, and the matching success message
 * is sent. Calls with any arguments, or without the time.player.watch permission, get no toggle.
 */
package Commands;

import Config.ConfigReader;

import SelteVel.main;

import notifications.ErrorNotificator;
import notifications.HelpMessager;
import notifications.MessageSender;
import notifications.SuccessNotificator;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WatchCommands {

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
    public WatchCommands(CommandSender sender, Command cmd, String label, String[] args) {


        // The argument count is tested first, so with arguments the cast to Player is never
        // evaluated; with no arguments the sender is cast before the permission check.
        if(args.length == 0 && main.hasPerm((Player)sender, "time.player.watch")){

            if(main.getTimeClock().getPublicWatchState()){
                // The state is read once and its opposite is stored, so a player whose watch is on
                // gets watchFalse and one whose watch is off gets watchTrue.
                boolean playerWatchState = main.getTimeClock().getPlayerWatchState(sender);
                if (playerWatchState){
                    main.getTimeClock().setPlayerWatchState(sender,false);
                    mSender.sendMeesageToSender(sender, success.watchFalse());
                }else{
                    main.getTimeClock().setPlayerWatchState(sender,true);
                    mSender.sendMeesageToSender(sender, success.watchTrue());
                }
            }else{
                // Public watches are switched by the time command's watch subcommand, which also
                // clears the per-player states when turning them off.
                mSender.sendMeesageToSender(sender, error.watchesAreFalse());
            }

        }
    }
}
