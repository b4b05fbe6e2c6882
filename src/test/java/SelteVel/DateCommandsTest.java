/*
 * Drives the plugin through StandInServer with lines such as "tick 9" or "Admin /date set 800",
 * then checks the printed titles, events and messages. Most tests shrink the calendar with
 * smallConfig so a whole year passes in 32 ticks, and they read the shown date back through
 * date(). Each test calls start first, which empties the data folder, so a fresh date begins at
 * 01.01 1.
 */
package SelteVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * /date, /getdate and the calendar that day after day of ticks turns.
 */
public class DateCommandsTest extends StandInTest {
	/**
	 * The title line Admin receives when a new decade begins; the tests look for it in the output
	 * of a tick.
	 */
	static final String DECADE = "[Admin] title: §4§lA New decade / §2Begane!";

	/**
	 * One tick a tuck, 8 tucks a day (2 hours of 2 minutes of 2 seconds), 2 days a month and
	 * 2 months a year.
	 */
	static String smallConfig() throws Exception {
		// Each replace swaps one default value from the built config.yml, so a day is 2×2×2 = 8
		// tucks, which is 8 ticks at one tick a tuck; a month is then 16 ticks and a year 32.
		return TimeCommandsTest.configWithTicksPerTuck(1).replace("secondsPerMinute: 60", "secondsPerMinute: 2")
				.replace("minutesPerHour: 60", "minutesPerHour: 2").replace("hoursPerDay: 24", "hoursPerDay: 2")
				.replace("daysPerMonth: 30", "daysPerMonth: 2").replace("monthsPerYear: 12", "monthsPerYear: 2");
	}

	String date(String player) {
		String shown = run(player + " /getdate");
		// "§6Date / " is 9 characters long, so the substring starts at the date itself, and trim
		// drops the line end the print adds, leaving for example "02.01 1".
		return shown.substring(shown.indexOf("§6Date / ") + 9).trim();
	}

	@Test
	public void daysRollOverIntoMonthsAndYears() throws Exception {
		start(smallConfig());
		assertEquals("01.01 1", date("Guest"));
		// 9 ticks carry the fresh date past the end of its first 8-tuck day, and each later run of
		// 8 ticks moves it exactly one day.
		String firstDay = run("tick 9");
		assertTrue(firstDay.contains("event TimeMinuteEvent") && firstDay.contains("event TimeHourEvent"));
		assertTrue(firstDay.contains("event DateDayEvent"));
		assertEquals("02.01 1", date("Guest"));
		// A month holds 2 days, so the day after 02.01 rolls into month 2.
		assertTrue(run("tick 8").contains("event DateMonthEvent"));
		assertEquals("01.02 1", date("Guest"));
		// 02.02 is still inside month 2, so no month event fires.
		assertFalse(run("tick 8").contains("event DateMonthEvent"));
		assertEquals("02.02 1", date("Guest"));
		// After 2 months the year turns, and day and month start again at 01.
		assertTrue(run("tick 8").contains("event DateYearEvent"));
		assertEquals("01.01 2", date("Guest"));
	}

	@Test
	public void aNewDecadeIsAnnouncedWhenTheYearReachesTen() throws Exception {
		start(smallConfig());
		// 9 + 8×34 = 281 ticks: the first 9 reach 02.01 1, then 34 days at 4 days a year bring the
		// date to 02.02 9, the last day before year 10.
		assertFalse(run("tick " + (9 + 8 * 34)).contains(DECADE));
		assertEquals("02.02 9", date("Admin"));
		String yearTen = run("tick 8");
		assertTrue(yearTen.contains(DECADE));
		// The decade title goes to every player, not only to the op.
		assertTrue(yearTen.contains("[Guest] title: §4§lA New decade / §2Begane!"));
		assertEquals("01.01 10", date("Admin"));
		// 32 ticks are one whole year, reaching year 11, which brings no title.
		assertFalse(run("tick 32").contains(DECADE));
	}

	@Test
	public void afterASetOrResetTheDecadeWaitsForTheNextTenthYear() throws Exception {
		start(smallConfig());
		run("Admin /date set 800");
		// A set date counts from zero: 800 tucks ÷ 8 a day = 100 days, and 100 ÷ 4 a year = year
		// 25, with day and month shown as 00.
		assertEquals("00.00 25", date("Admin"));
		// 16 ticks are 2 days, which leave the date inside year 25.
		assertFalse(run("tick 16").contains(DECADE));
		run("Admin /date reset");
		assertFalse(run("tick 16").contains(DECADE));
		// 928 tucks = 116 days = year 29; 80 ticks are 10 days, 2½ years, which pass year 30 and
		// bring the title.
		assertTrue(run("Admin /date set 928", "tick 80").contains(DECADE));
	}

	@Test
	public void setTurnsTheTucksIntoDateAndTimeOfDay() throws Exception {
		start(null);
		// At the default 24×60×60 = 86400 tucks a day, 100000 tucks give 1 day and 13600 tucks
		// over, so 01.00 0 and 03:46:40.
		String set = run("Admin /date set 100000");
		assertTrue(set.contains("event DateChangeEvent"));
		// Unlike a /TheTimeClock reset, a changed date is told to every player, Guest included.
		assertTrue(set.contains("[Guest] [§6§lThe§1§lTimeClock§f] §aThe date has been changed."));
		assertTrue(run("Admin /date get").contains("title: §6Date / 01.00 0"));
		assertTrue(run("Admin /gettime").contains("title: §6Time / 03:46:40"));
		// 2678400 = 31 days, which is one 30-day month and one day, so 01.01 0; the console may
		// set the date too.
		assertTrue(run("console /date set 2678400").contains("[Guest] [§6§lThe§1§lTimeClock§f] §aThe date has been changed."));
		assertEquals("01.01 0", date("Admin"));
	}

	@Test
	public void addAndDiscountStartFromTheWholeDate() throws Exception {
		start(null);
		run("Admin /time set 500");
		assertTrue(run("Admin /date add 172800").contains("§aThe date has been changed."));
		// The time of day is part of the date: adding 172800 tucks (2 days) moves 01.01 1 to 03.01
		// 1 and leaves the 500 tucks, 00:08:20, in place.
		assertEquals("03.01 1", date("Admin"));
		assertTrue(run("Admin /gettime").contains("title: §6Time / 00:08:20"));
		// 86500 = 1 day + 100 tucks, so the date goes back one day and the time goes from 500 to
		// 400 tucks (00:06:40).
		run("Admin /date discount 86500");
		assertEquals("02.01 1", date("Admin"));
		assertTrue(run("Admin /gettime").contains("title: §6Time / 00:06:40"));
	}

	@Test
	public void resetSetsDateAndTimeToZero() throws Exception {
		start(null);
		run("Admin /date set 2678400", "Admin /time set 100");
		assertTrue(run("Admin /date reset").contains("§aThe date has been changed."));
		// Both counters go to zero, shown as 00.00 0 and 00:00:00, and not to the 01.01 1 of a
		// fresh start.
		assertEquals("00.00 0", date("Admin"));
		assertTrue(run("Admin /gettime").contains("title: §6Time / 00:00:00"));
	}

	@Test
	public void helpAndRefusals() throws Exception {
		start(null);
		// With no argument, /date shows the same help as /date help.
		assertTrue(run("Admin /date").contains("[Admin] §6/date §f[help | get"));
		assertTrue(run("Admin /date help").contains("[Admin] §6/date §f[help | get"));
		// Guest is not an op and may not even read the date with get.
		assertTrue(run("Guest /date get").contains("[Guest] [§1§lTimeControl§f] [§4§o§lError§f] §cYou do not have permission to do that!"));
		assertTrue(run("Admin /date foo").contains("§cNo such command!"));
		assertTrue(run("Admin /date set 5 6").contains("§cToo many arguments!"));
		// A number that does not parse is refused with the same message as an unknown word.
		assertTrue(run("Admin /date set abc").contains("§cThat word is not one of the choices"));
		assertTrue(run("Admin /date add x").contains("§cThat word is not one of the choices"));
		// None of the refused commands moved the fresh date.
		assertEquals("01.01 1", date("Admin"));
	}
}
