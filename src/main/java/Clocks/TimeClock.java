/*
 * Keeps the in-game time of day as hours, minutes and seconds taken from a tuck count held by the
 * time setter, and moves the date clock on at each day rollover. clock is meant to be called
 * repeatedly: it refreshes the action-bar watch for listed players, then counts a second whenever
 * the whole-second value of the tuck count reaches secondsCounter, carrying over into minutes,
 * hours and a new day. setClockTime is the path for jumping to a time: it splits a tuck count into
 * units and re-aligns the time setter, ticks, counter clock and secondsCounter so clock continues
 * from there. Unit sizes are read from the config once, when the instance is built.
 */
package Clocks;

import Config.ConfigReader;

import Events.TimeChangeEvent;
import Events.TimeHourEvent;
import Events.TimeMinuteEvent;
import Events.TimeSecondEvent;

import SelteVel.main;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeClock {

    /**
     * main's config reader must exist before this instance is built, because the field
     * initialisers below read through it in declaration order.
     */
    ConfigReader reader = main.getConfigReader();
    private int ticksPerTuck = reader.getTicksPerTuck();
    private int tucksPerSecond = reader.getTucksPerSekond();
    private int secondsPerMinute = reader.getSecondsPerMinute();
    private int minutesPerHour = reader.getMinutesPerHour();
    private int hoursPerDay = reader.getHoursPerDay();
    private int tucksPerDay = reader.getTucksPerDay();
    private int tucks;
    private int hours = 0;
    private int minutes = 0;
    private int seconds = 0;
    /**
     * The first second counted by clock is at twice getCountTucksConfig. After that, each counted
     * second moves the target on by getCountTucksConfig, and setClockTime re-aligns it to the next
     * whole second.
     */
    int secondsCounter = reader.getCountTucksConfig() + reader.getCountTucksConfig();

    private boolean watch = true;
    private boolean changeMessage = true;
    /**
     * Players who get the time in the action bar on every clock call. Because this is an
     * ArrayList, a player added twice is listed twice.
     */
    private List<Player> watchList = new ArrayList<Player>();
    private int watchOnScreenTime = reader.getWatchOnScreenTime();

    public void clock() {
        if (watch && !watchList.isEmpty()) {
            for (Player player : watchList) {
                sendWatchTime(player, main.getHelpMessager().getTime());
            }
        }
        tucks = main.getTimeSetter().getTime();
        DecimalFormat numFormat = new DecimalFormat("#0");

        // tucks / tucksPerSecond is integer division done before widening to double, so the value
        // is already whole, and formatting and parsing it gives back the same number. For example,
        // 125 tucks at 2 tucks per second gives 62.
        double zählSekunden = tucks / tucksPerSecond;
        String SekundenFormat = numFormat.format(zählSekunden);

        // A second is counted only on an exact match. The comparison unboxes the Integer.
        if (Integer.valueOf(SekundenFormat) == secondsCounter) {
            seconds++;
            Bukkit.getPluginManager().callEvent(new TimeSecondEvent());
            secondsCounter += reader.getCountTucksConfig();

            if (seconds == secondsPerMinute) {
                minutes++;
                Bukkit.getPluginManager().callEvent(new TimeMinuteEvent());
                seconds = 0;
            }

            if (minutes == minutesPerHour) {
                hours++;
                Bukkit.getPluginManager().callEvent(new TimeHourEvent());
                minutes = 0;
            }

            // Day rollover: the time is zeroed through resetClock, the date clock gets one more
            // day and checks its month and year limits, and then the time setter, ticks and clock
            // are set to start the new day. changeMessage is cleared first so the reset to zero
            // sends admins no remainder notice.
            if (hours == hoursPerDay) {
                changeMessage = false;
                main.getTimeClock().resetClock();
                main.getDateClock().dateDay++;
                main.getDateClock().dateCounter();
                main.getTimeSetter().setTucks(1);
                main.getTimeClock().setTicks(0);
                main.getTimeClock().setClockTime(0);
            }
        }
    }

    /**
     * sets the Clock to a clear day hour minute second
     */
    public void setClockTime(int settedTucks) {
        if (settedTucks >= 0) {
            int calcTucks = settedTucks;
            Bukkit.getPluginManager().callEvent(new TimeChangeEvent(settedTucks));

            // Example with 86400 tucks per day, 24 hours, 60 minutes and 1 tuck per second: 3725
            // tucks gives 3725/3600 = 1 hour with 125 left, then 125/60 = 2 minutes with 5 left,
            // then 5 seconds with 0 left. Every division is integer division, so unit sizes that
            // don't divide evenly leave a remainder.
            main.getTimeClock().hours = calcTucks / (tucksPerDay / hoursPerDay);
            calcTucks -= main.getTimeClock().hours * (tucksPerDay / hoursPerDay);
            // Only a count above hoursPerDay wraps; a count equal to hoursPerDay is kept as it is.
            if (main.getTimeClock().hours > hoursPerDay) {
                main.getTimeClock().hours = (main.getTimeClock().hours) % hoursPerDay;
            }

            main.getTimeClock().minutes = calcTucks / (tucksPerDay / hoursPerDay / minutesPerHour);
            calcTucks -= main.getTimeClock().minutes * (tucksPerDay / hoursPerDay / minutesPerHour);

            main.getTimeClock().seconds = calcTucks / tucksPerSecond;
            calcTucks -= main.getTimeClock().seconds * tucksPerSecond;

            // The time setter, tick counter and counter clock all move to the new point so that
            // later ticks continue from it. Ticks are tucks times ticksPerTuck.
            main.getTimeSetter().setTucks(settedTucks);
            main.getTimeClock().setTicks(settedTucks * ticksPerTuck);

            // The next tuck is due ticksPerTuck ticks on.
            main.setCounterClock(main.getTicks() / ticksPerTuck + 1);

            tucks = main.getTimeSetter().getTime();
            // Aims the next counted second at the one after the current whole second.
            secondsCounter = (tucks / tucksPerSecond) + 1;
            // A leftover that fits no whole unit is reported to admins, but only while
            // changeMessage is true; a cleared flag skips this one call and is set again.
            if (calcTucks != 0 && changeMessage) {
                main.getMessageSender()
                        .sendMessageToAllAdmin(main.getErrorNotifications().setTimeRemainder(calcTucks));
            }
            changeMessage = true;
        }

    }

    public void addClockTime(int addedTimeTucks, CommandSender sender) {
        int settedTucks = main.getTimeSetter().getTime() + addedTimeTucks;
        // The new time must stay between 0 and tucksPerDay inclusive. Otherwise nothing changes,
        // and only the sender gets wrongNumberError.
        if (settedTucks >= 0 && settedTucks <= tucksPerDay) {
            main.getTimeClock().setClockTime(settedTucks);
            main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().timeChange());
        } else {
            main.getMessageSender().sendMeesageToSender(sender, main.getErrorNotifications().wrongNumberError());
        }

    }

    public void removeClockTime(int removedTimeTucks, CommandSender sender) {
        int settedTucks = main.getTimeSetter().getTime() - removedTimeTucks;
        // Unlike adding, a result of exactly zero is refused here, and the sender gets
        // wrongOperatorError.
        if (settedTucks > 0) {
            main.getTimeClock().setClockTime(settedTucks);
            main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().timeChange());
        } else {
            main.getMessageSender().sendMeesageToSender(sender, main.getErrorNotifications().wrongOperatorError());
        }
    }

    public void resetClock() {
        main.getTimeClock().setClockTime(0);
        // This is set after setClockTime(0) has already set the flag back to true, so the next
        // setClockTime call sends no remainder notice.
        changeMessage = false;
    }

    public int getTucks() {
        return tucks;
    }

    public int getTicks() {
        int ticks = main.getTicks();
        return ticks;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getHours() {
        return hours;
    }

    public void setTicks(int settedTicks) {
        main.setTicks(settedTicks);

    }

    private void sendWatchTime(Player player, String Message) {
        main.getMessageSender().sendActionBarToSender(player, Message, watchOnScreenTime);
    }

    public void setPublicWatchState(boolean settedWatchState) {
        watch = settedWatchState;
    }

    public boolean getPublicWatchState() {
        return watch;
    }

    public boolean getPlayerWatchState(CommandSender sender) {
        boolean playerWatchState = false;
        // The sender is cast without a check, so it must be a Player.
        Player player = (Player) sender;
        if (watchList.contains(player)) {
            playerWatchState = true;
        }
        return playerWatchState;
    }

    public void setPlayerWatchState(CommandSender sender, boolean settedWatchState) {
        Player player = (Player) sender;
        if (settedWatchState) {
            // There is no duplicate check. Adding a player who is already listed lists them twice,
            // and a later false removes only one entry.
            watchList.add(player);
        } else {
            watchList.remove(player);
        }
    }

    public void clearWachtStates() {
        watchList.clear();
    }

    public void addWatchListPlayer(Player player) {
        watchList.add(player);
    }

    public void removeWatchListPlayer(Player player) {
        watchList.remove(player);
    }

    /**
     * Returns the live list, so a caller's changes affect which players clock updates.
     */
    public List<Player> getWatchList() {
        return watchList;
    }

}
