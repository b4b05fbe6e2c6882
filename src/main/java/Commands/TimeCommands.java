/*
 * Handles the time admin command in the constructor, dispatching on the argument count and on
 * translated keywords read from the config when the object is built. The whole command requires
 * the time.admin.time permission. No arguments show the time help, one argument selects help,
 * reset, conversion or get, and two arguments select set, watch, add, discount, clock or query.
 * The second argument is a number, a translated true/false word or a unit name. Clock changes go
 * through main's time clock, most are broadcast to every player, and three or more arguments get
 * the too-many-arguments error.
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

public class TimeCommands {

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
    /**
     * These translated boolean words are what the watch and clock subcommands compare the second
     * argument against, case-insensitively; anything else gets wrongDatatype.
     */
    private final String TransTrue = this.configReader.getTranslation("TransTrue");
    private final String TransFalse = this.configReader.getTranslation("TransFalse");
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
    public TimeCommands(CommandSender sender, Command cmd, String label, String[] args) {


        // This gate wraps every subcommand, so even get needs time.admin.time in addition to
        // time.get.
        if (main.hasPerm(sender,"time.admin.time")){


            // /time

            if (args.length == 0) {
                mSender.sendMeesageToSender(sender, helper.timeHelp());




            }else if(args.length != 1 && args.length != 2 && args.length <= 2) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());
            }


            if(args.length ==1){


                if(args[0].equalsIgnoreCase(TransHelp)){
                    // The help text is also printed to the server console through standard output.
                    if(main.hasPerm(sender,"time.admin.help")){mSender.sendMeesageToSender(sender, helper.timeHelp()); System.out.println(helper.timeHelp());}
                }else if(args[0].equalsIgnoreCase(TransReset)) {
                    // Only the time clock is reset here, not the date, and the change is announced
                    // to everyone rather than only to the sender.
                    if(main.hasPerm(sender,"time.admin.reset")){main.getTimeClock().resetClock(); main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().timeChange());}
                }else if(args[0].equalsIgnoreCase(TransConversion)){
                    if(main.hasPerm(sender,"time.admin.conversion")){mSender.sendMeesageToSender(sender,helper.timeConversionHelp());}
                }else if(args[0].equalsIgnoreCase(TransGet) && main.hasPerm(sender,"time.get")) {
                    Bukkit.getServer().getPlayer(sender.getName()).sendTitle(TransTitleGetTime,helper.getTime());


                }else{
                    mSender.sendMeesageToSender(sender,error.noCommandFound());
                }


            }else if(args.length != 0 && args.length != 2 && args.length <= 2) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());
                System.out.println("1");
            }



            if(args.length ==2){


                // Integer.valueOf also rejects values outside the int range, such as 3000000000,
                // with the same exception, while a signed value such as -5 parses and is passed on
                // as it is.
                try {
                if(args[0].equalsIgnoreCase(TransSet)){
                    // A non-numeric value makes Integer.valueOf throw before the clock changes or
                    // anything is broadcast, and the sender gets wrongDatatype. The same holds for
                    // add and discount.
                    if(main.hasPerm(sender,"time.admin.set")){main.getTimeClock().setClockTime(Integer.valueOf(args[1])); main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().timeChange());}
                }else if(args[0].equalsIgnoreCase(TransWatch) && main.hasPerm(sender,"time.admin.watch")) {

                        // Turning watches off also clears the stored per-player watch states after
                        // the broadcast, while turning them on leaves those states as they are.
                        if (args[1].equalsIgnoreCase(TransFalse)){

                            main.getTimeClock().setPublicWatchState(false);
                            mSender.sendMessageToAll(success.watchesFalse());
                            main.getTimeClock().clearWachtStates();

                        }else if (args[1].equalsIgnoreCase(TransTrue)) {

                            main.getTimeClock().setPublicWatchState(true);
                            mSender.sendMessageToAll(success.watchesTrue());


                        }else{
                            // This reply bypasses the message sender and goes straight to the
                            // command sender.
                            sender.sendMessage(main.getErrorNotifications().wrongDatatype());
                        }
                }else if(args[0].equalsIgnoreCase(TransAdd)){
                    // Add and discount hand the sender to the time clock and broadcast nothing
                    // here, unlike set.
                    if(main.hasPerm(sender,"time.admin.add")){main.getTimeClock().addClockTime(Integer.valueOf(args[1]), sender);}
                }else if(args[0].equalsIgnoreCase(TransDiscount)){
                    if(main.hasPerm(sender,"time.admin.discount")){main.getTimeClock().removeClockTime(Integer.valueOf(args[1]), sender);}
                }else if(args[0].equalsIgnoreCase(TransClock)){
                    if(main.hasPerm(sender,"time.admin.clock")){
                        if(args[1].equalsIgnoreCase(TransTrue)){
                            // The translated true word passes true to main.clockState and the
                            // false word passes false, each followed by a broadcast to all
                            // players.
                            main.clockState(true); main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().clockTrue());
                        }else if (args[1].equalsIgnoreCase(TransFalse)) {
                            main.clockState(false); main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().clockFalse());

                        }else {
                            mSender.sendMeesageToSender(sender,error.wrongDatatype());
                        }
                    }
                }else if(args[0].equalsIgnoreCase(TransQuery) && main.hasPerm(sender,"time.admin.query")) {
                        if (args[1].equalsIgnoreCase("tucks")){
                            sendCount("tucks", sender);
                        }else if (args[1].equalsIgnoreCase("ticks")){
                            sendCount("ticks", sender);
                        }else{
                            mSender.sendMeesageToSender(sender, error.wrongDatatype());
                        }
                }else{
                    mSender.sendMeesageToSender(sender, error.noCommandFound());
                }
                } catch (NumberFormatException e) {
                    mSender.sendMeesageToSender(sender, error.wrongDatatype());
                }

            }else if(args.length != 0 && args.length != 1 && args.length <= 2) {
                mSender.sendMeesageToSender(sender, error.noCommandFound());
                System.out.println("2");

            }


            if(args.length > 2) {

                // Arguments beyond the count are never inspected, so three or more always yield
                // only this error.
                mSender.sendMeesageToSender(sender,error.toMuchArgs());

            }


        }

    }





    /**
     * Prints the requested counter from the time clock straight to the sender. The unit is
     * compared by reference. The constructor passes the same string literals, which Java interns,
     * so each call hits its branch, while a computed string with the same text would match neither
     * and send nothing.
     */
    private void sendCount(String zeitEinheit,  CommandSender sender) {
        if (zeitEinheit == "tucks") {
            sender.sendMessage("Tucks: "+ main.getTimeClock().getTucks());
        } else {
            if (zeitEinheit == "ticks"){
                sender.sendMessage("Ticks: " + main.getTimeClock().getTicks());
            }
        }
    }



}
