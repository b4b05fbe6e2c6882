/*
 * Carries out the date admin command. After the date.admin.date permission check, the argument
 * count selects help, a one-word subcommand (help, get or reset) or a two-word subcommand with a
 * number (set, add or remove), and more than two arguments give toMuchArgs. Subcommand words come
 * from the translation config and are matched ignoring case. Changes go through the shared
 * DateClock from main and are announced to all players.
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

/**
 * Handles the date command entirely in the constructor. The sender may be a player or the console.
 */
public class DateCommands {
    /**
     * The translated words are fetched each time the command runs, because every command builds a
     * new instance.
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

    public DateCommands(CommandSender sender, Command cmd, String label, String[] args) {

        // Without the base permission, this constructor sends nothing.
        if (main.hasPerm(sender, "date.admin.date")) {

            if (args.length == 0) {
                mSender.sendMeesageToSender(sender, helper.dateHelp());
                System.out.println("lel");

            } else if (!(args.length == 1) && !(args.length == 2) && !(args.length > 2)) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());
            }

            if (args.length == 1) {
                // Each subcommand also needs its own permission. When hasPerm returns false for a
                // matched word, the chain reaches the final else and the sender gets
                // noCommandFound.
                if (args[0].equalsIgnoreCase(TransHelp) && main.hasPerm(sender, "date.admin.help")) {

                    mSender.sendMeesageToSender(sender, helper.dateHelp());

                }

                else if (args[0].equalsIgnoreCase(TransGet) && main.hasPerm(sender, "date.admin.get")) {
                    Bukkit.getServer().getPlayer(sender.getName()).sendTitle(TransTitleGetDate, helper.getDate());
                }

                else if (args[0].equalsIgnoreCase(TransReset) && main.hasPerm(sender, "date.admin.reset")) {
                    // resetDate sets the date to tuck 0 and the time of day to 0.
                    main.getDateClock().resetDate();
                    main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().dateChange());

                } else {
                    mSender.sendMeesageToSender(sender, error.noCommandFound());
                }
            } else if (!(args.length == 0) && !(args.length == 2) && !(args.length > 2)) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());
            }
            // This condition reduces to args.length == 2.
            if (!(args.length == 1) && !(args.length == 0) && args.length == 2) {
                // One catch covers all three branches, so a bad number in any of them gives
                // wrongDatatype and no broadcast.
                try {
                if (args[0].equalsIgnoreCase(TransSet) && main.hasPerm(sender, "date.admin.set")) {

                    // Non-numeric input throws NumberFormatException, and the sender gets
                    // wrongDatatype. set parses the value as int, while add and remove parse it as
                    // long.
                    main.getDateClock().setDate(Integer.valueOf(args[1]));
                    main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().dateChange());

                }

                else if (args[0].equalsIgnoreCase(TransAdd) && main.hasPerm(sender, "date.admin.add")) {
                    // addDate adds to the current date in tucks, as counted by getDateTucks with
                    // the time of day included, and sets the result.
                    main.getDateClock().addDate(Long.valueOf(args[1]));
                    main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().dateChange());

                }

                else if (args[0].equalsIgnoreCase(TransDiscount) && main.hasPerm(sender, "date.admin.remove")) {

                    // removeDate subtracts in the same way. setDate ignores a result below zero,
                    // so the date is left unchanged.
                    main.getDateClock().removeDate(Long.valueOf(args[1]));
                    main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().dateChange());

                } else {
                    mSender.sendMeesageToSender(sender, error.noCommandFound());
                }
                } catch (NumberFormatException e) {
                    mSender.sendMeesageToSender(sender, error.wrongDatatype());
                }
            } else if (!(args.length == 0) && !(args.length == 1) && !(args.length > 2)) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());
            }
            // Runs for more than two arguments; none of the branches above handles that count.
            if (args.length > 2) {
                mSender.sendMeesageToSender(sender, error.toMuchArgs());
            }
        }

    }
}
