package Clocks;

import Events.DateChangeEvent;
import Events.DateDayEvent;
import Events.DateMonthEvent;
import Events.DateYearEvent;

import SelteVel.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Holds the calendar as day, month and year counters. Methods read and write the instance returned
 * by main.getDateClock(), not necessarily this one.
 */
public class DateClock {

    long dateDay = 1;
    long dateMonth = 1;
    long dateYear = 1;
    long dateAbgleich = 1;

    /**
     * is used on calculating/initiating other Events for months and
     * years
     */
    void dateCounter() {
        Bukkit.getPluginManager().callEvent(new DateDayEvent());
        DateClock dClock = main.getDateClock();
        if (dClock.dateDay > main.getConfigReader().getDaysPerMonth()) {
            dClock.dateDay = 1;
            dClock.dateMonth++;
            Bukkit.getPluginManager().callEvent(new DateMonthEvent());
        }
        if (dClock.dateMonth > main.getConfigReader().getMonthsPerYear()) {
            dClock.dateMonth = 1;
            dClock.dateYear++;
            Bukkit.getPluginManager().callEvent(new DateYearEvent());
        }
        // dateAbgleich is the next decade to announce. Integer division maps years 10 to 19 to 1,
        // and the increment stops the title from repeating each year. For example, year 20 with
        // dateAbgleich 2 fires the title and moves dateAbgleich to 3.
        if (dClock.dateYear / 10 == dClock.dateAbgleich) {
            dClock.dateAbgleich++;
            dClock.decadeEvent();
        }

    }

    /**
     * send the "A New decade" Message every 10 years to all players
     */
    private void decadeEvent() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            player.sendTitle("§4§lA New decade", "§2Begane!");
        }
    }

    /**
     * sets the [Date] clock in Tucks --- this transformes the Tucks to their
     * date --
     */
    public void setDate(long settedTucks) {
        // Input below zero is ignored, and no event is fired. For example, with 10 tucks per day,
        // 30 days and 12 months, tucksPerYear is 3600. Then 4000 tucks gives year 1 with 400 left,
        // month 1 (300 per month) with 100 left, and day 10 (10 per day) with 0 left. These values
        // count from 0.
        DateClock dClock = main.getDateClock();
        if (settedTucks >= 0) {
            long umrechnungseinheit = settedTucks;

            Bukkit.getPluginManager().callEvent(new DateChangeEvent((int) settedTucks));
            long tucksPerYear = main.getConfigReader().getTucksPerDay()
                    * (main.getConfigReader().getDaysPerMonth() * main.getConfigReader().getMonthsPerYear());

            dClock.dateYear = umrechnungseinheit / tucksPerYear;
            umrechnungseinheit -= dClock.dateYear * tucksPerYear;

            dClock.dateMonth = umrechnungseinheit / (tucksPerYear / main.getConfigReader().getMonthsPerYear());
            umrechnungseinheit -= dClock.dateMonth * (tucksPerYear / main.getConfigReader().getMonthsPerYear());

            dClock.dateDay = umrechnungseinheit
                    / (tucksPerYear / main.getConfigReader().getMonthsPerYear() / main.getConfigReader().getDaysPerMonth());
            umrechnungseinheit -= dClock.dateDay
                    * (tucksPerYear / main.getConfigReader().getMonthsPerYear() / main.getConfigReader().getDaysPerMonth());

            // the remaining tucks become the time of day
            main.getTimeClock().setClockTime((int) umrechnungseinheit);
            main.setCounterClock(main.getTicks() / main.getConfigReader().getTicksPerTuck() + 1);

            // the next decade to announce
            dateAbgleich = dClock.dateYear / 10 + 1;

        }
    }

    public void addDate(long addedDateTucks) {
        // A negative sum is dropped by setDate.
        long settedDate = getDateTucks() + addedDateTucks;
        System.out.println(settedDate);
        main.getDateClock().setDate(settedDate);
        main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().dateChange());
    }

    public void removeDate(long removedDateTucks) {
        DateClock dClock = main.getDateClock();
        long settedDate = getDateTucks() - removedDateTucks;
        dClock.setDate(settedDate);
        main.getMessageSender().sendMessageToAll(main.getSuccessNotificator().dateChange());
    }

    /**
     * The date and the time of day in tucks, counted as setDate counts them, so setDate of this
     * value keeps the date and time as they are.
     */
    private long getDateTucks() {
        DateClock dClock = main.getDateClock();
        return ((dClock.dateYear * main.getConfigReader().getMonthsPerYear() + dClock.dateMonth)
                * main.getConfigReader().getDaysPerMonth() + dClock.dateDay) * main.getConfigReader().getTucksPerDay()
                + main.getTimeSetter().getTime();
    }

    /**
     * all the calculations will be massed so you can also reset all the time
     * clocks
     */
    public void resetDate() {
        DateClock dClock = main.getDateClock();
        // Zero tucks sets year, month and day to 0 and the time of day to 0.
        dClock.setDate(0);
        main.getTimeClock().setClockTime(0);
    }

    public int getDays() {
        return (int) dateDay;
    }

    public int getMonths() {
        return (int) dateMonth;

    }

    public int getYears() {
        return (int) dateYear;
    }

}
