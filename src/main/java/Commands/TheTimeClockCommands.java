/*
 * Handles the plugin's main admin command entirely inside the constructor. Each instance reads the
 * translated subcommand keywords from the shared config reader, then compares the first argument
 * against them case-insensitively. Nothing runs unless the sender holds the TheTimeClock admin
 * permission. With it, no arguments show the help text, one argument selects help, reset or
 * reload, and more than one gets the too-many-arguments error. Each subcommand also checks its own
 * permission, and reset clears both the date clock and the time clock before reporting success.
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

public class TheTimeClockCommands {
    /**
     * Field initializers run in textual order before the constructor body, so configReader must
     * stay first because every translated keyword below is read through it. The keywords are fixed
     * when the object is built, so a reload done by this instance only affects instances created
     * later.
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
    final String TransReload = configReader.getTranslation("TransReload");

    MessageSender mSender = main.getMessageSender();
    HelpMessager helper = main.getHelpMessager();
    ErrorNotificator error = main.getErrorNotifications();
    SuccessNotificator success = main.getSuccessNotificator();

    public TheTimeClockCommands(CommandSender sender, Command cmd, String label, String[] args) {

        // The sender may be a player or the console. A sender without the admin permission gets
        // only the no-permission message.
        boolean mods = main.hasPerm(sender, "TheTimeClock.admin.TheTimeClock");

        if (mods){




            if (args.length == 0) {
                if (main.hasPerm(sender, "TheTimeClock.admin.help")){

                    mSender.sendMeesageToSender(sender, helper.theTimeClockHelp());
                }

            }else if (args.length != 1 && args.length <= 1) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());

            }


            if (args.length == 1) {

                if (args[0].equalsIgnoreCase(TransHelp)){
                    if(main.hasPerm(sender, "TheTimeClock.admin.help")){
                        mSender.sendMeesageToSender(sender, helper.theTimeClockHelp());
                    }else if (args.length != 0 && args.length <= 1) {
                        mSender.sendMeesageToSender(sender, error.noCommandFound());
                    }

                }else if(args[0].equalsIgnoreCase(TransReset)){
                    if(main.hasPerm(sender, "TheTimeClock.admin.reset")){
                        // The date is reset before the clock, and the success message is sent only
                        // after both resets return.
                        main.getDateClock().resetDate();
                        main.getTimeClock().resetClock();

                        mSender.sendMeesageToSender(sender,success.clocksReset());
                    }

                }else if(args[0].equalsIgnoreCase(TransReload)){
                    if(main.hasPerm(sender,"TheTimeClock.admin.reload")) {
                        configReader.reloadConfig();
                        mSender.sendMeesageToSender(sender,success.configReload());
                    }

                }else{
                    // Any single argument that matches none of the translated keywords, such as a
                    // misspelt one, ends here.
                    mSender.sendMeesageToSender(sender, error.noCommandFound());
                }

            }else if (args.length != 0 && args.length <= 1) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());

            }



            if (args.length > 1) {
                // Extra arguments are never inspected, so two or more arguments always produce
                // only this error.
                mSender.sendMeesageToSender(sender, error.toMuchArgs());
            }

        }
    }

}
