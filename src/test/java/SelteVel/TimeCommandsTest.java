/*
 * Runs /time, /gettime and /watch as Admin, Guest and the console, and reads the title or message
 * each command prints. Most tests use the default config of 20 ticks a tuck and 1 tuck a second,
 * where N tucks show as N seconds split into hours, minutes and seconds. Others change those two
 * values through configWithTicksPerTuck.
 */
package SelteVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/**
 * /time, /gettime and /watch, run by the players of the stand-in server.
 */
public class TimeCommandsTest extends StandInTest {
	/**
	 * Admin's line for a changed time; it is printed also when the console makes the change.
	 */
	static final String TIME_CHANGED = "[Admin] [§6§lThe§1§lTimeClock§f] §aThe time has been changed.";

	/**
	 * The default config.yml with another number of ticks per tuck.
	 */
	static String configWithTicksPerTuck(int ticksPerTuck) throws Exception {
		// Only the text "ticksPerTuck: 20" is replaced; should the file hold another value,
		// replace matches nothing and the config comes back unchanged.
		return Files.readString(Paths.get("classes/config.yml")).replace("ticksPerTuck: 20", "ticksPerTuck: " + ticksPerTuck);
	}

	@Test
	public void setSplitsTheTucksIntoHoursMinutesAndSeconds() throws Exception {
		start(null);
		String set = run("Admin /time set 5000");
		assertTrue(set.contains(TIME_CHANGED));
		assertFalse(set.contains("left over"));
		// 5000 tucks = 1 h (3600) + 23 min (1380) + 20 s.
		assertTrue(run("Admin /gettime").contains("title: §6Time / 01:23:20"));
		// 3601 = 1 h + 1 s; time get prints the same title as /gettime.
		assertTrue(run("Admin /time set 3601", "Admin /time get").contains("title: §6Time / 01:00:01"));
	}

	@Test
	public void setLeavingTucksOverTellsTheAdmins() throws Exception {
		start(configWithTicksPerTuck(20).replace("tucksPerSecond: 1", "tucksPerSecond: 3"));
		String set = run("Admin /time set 3605");
		// At 3 tucks a second, 3605 tucks = 1201 seconds (00:20:01) with 2 tucks over, and only
		// the ops hear of the remainder.
		assertTrue(set.contains("[Admin] [§1§lTimeControl§f] [§4§o§lError§f] §eThe time fits no whole second; left over: §62§f§o tucks!"));
		assertFalse(set.contains("[Guest] [§1§lTimeControl§f]"));
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:20:01"));
	}

	@Test
	public void theConsoleSetsTheTime() throws Exception {
		start(null);
		// When the console sets the time, Admin still gets the message.
		assertTrue(run("console /time set 5000").contains(TIME_CHANGED));
		assertTrue(run("Admin /time get").contains("title: §6Time / 01:23:20"));
	}

	@Test
	public void theClockCountsOnAfterASetWithOneTickPerTuck() throws Exception {
		start(configWithTicksPerTuck(1));
		run("Admin /time set 5000", "tick 5");
		assertTrue(run("Admin /time get").contains("title: §6Time / 01:23:25"));
		// At one tick a tuck, 5 ticks add 5 tucks, giving 5005 (01:23:25). The query also prints a
		// TimeCommandEvent line, which is removed so the rest can be compared whole.
		assertEquals("[Admin] Tucks: 5005\n", run("Admin /time query tucks").replace("event TimeCommandEvent\n", ""));
	}

	@Test
	public void theClockCountsOnAfterASetWithTwentyTicksPerTuck() throws Exception {
		start(null);
		run("Admin /time set 5000", "tick 39");
		// A set of 5000 tucks puts the tick counter at 100000; 39 more ticks make 100039 ÷ 20 =
		// 5001 and the 40th makes 5002, as the query of 100040 confirms.
		assertTrue(run("Admin /time get").contains("title: §6Time / 01:23:21"));
		run("tick 1");
		assertTrue(run("Admin /time get").contains("title: §6Time / 01:23:22"));
		assertTrue(run("Admin /time query ticks").contains("[Admin] Ticks: 100040"));
	}

	@Test
	public void addAndDiscountStayWithinTheDay() throws Exception {
		start(null);
		run("Admin /time set 100");
		// 100 + 20 = 120 tucks (00:02:00), then 120 − 60 = 60 tucks (00:01:00).
		assertTrue(run("Admin /time add 20", "Admin /time get").contains("title: §6Time / 00:02:00"));
		assertTrue(run("Admin /time discount 60", "Admin /time get").contains("title: §6Time / 00:01:00"));
		// 60 + 86341 = 86401, one past the 86400 tucks of a default day, so the add is refused.
		String tooLate = run("Admin /time add 86341");
		assertTrue(tooLate.contains("§cThe time must stay between 0 and one day of tucks!"));
		assertFalse(tooLate.contains("The time has been changed"));
		// 60 − 60 = 0 is refused too, so the time must end above zero.
		String tooEarly = run("Admin /time discount 60");
		assertTrue(tooEarly.contains("§cThe time must stay above 0 tucks!"));
		assertFalse(tooEarly.contains("The time has been changed"));
		// Neither refused change moved the time.
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:01:00"));
	}

	@Test
	public void resetShowsMidnightAndCountsOn() throws Exception {
		start(null);
		run("Admin /time set 5000", "tick 100");
		assertTrue(run("Admin /time reset").contains(TIME_CHANGED));
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:00:00"));
		run("tick 60");
		// After a reset the clock keeps running: 60 ticks ÷ 20 = 3 seconds.
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:00:03"));
	}

	@Test
	public void clockFalsePausesAndTrueResumes() throws Exception {
		start(null);
		run("tick 60");
		// Stopping and restarting the clock is told to every player, Guest included.
		assertTrue(run("Admin /time clock false").contains("[Guest] [§6§lThe§1§lTimeClock§f] §eThe clock has stopped."));
		run("tick 100");
		// The 60 ticks before the stop show 00:00:02, and the 100 ticks while stopped add nothing.
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:00:02"));
		assertTrue(run("Admin /time clock true").contains("[Guest] [§6§lThe§1§lTimeClock§f] §aThe clock runs again."));
		run("tick 20");
		// After the restart of the clock, 20 ticks add one second.
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:00:03"));
	}

	@Test
	public void aPlayersWatchShowsTheTimeEveryTuckWhileWatchesAreOn() throws Exception {
		start(null);
		assertTrue(run("Guest /watch").contains("[Guest] [§6§lThe§1§lTimeClock§f] §aYour watch is on."));
		String ticks = run("tick 40");
		// Splitting on Guest's action bar line and subtracting one counts its copies, and the -1
		// limit keeps trailing empty parts; 40 ticks at 20 a tuck give 2 bars of 20 ticks each,
		// while Admin never turned a watch on and gets none.
		assertEquals(2, ticks.split("\\[Guest\\] action bar \\(20 ticks\\): 00:00:0", -1).length - 1);
		assertFalse(ticks.contains("[Admin] action bar"));
		assertTrue(run("Admin /time watch false").contains("[Guest] [§6§lThe§1§lTimeClock§f] §eWatches are switched off for everyone."));
		// With watches off for everyone, Guest's watch shows nothing even though he turned it on.
		assertFalse(run("tick 20").contains("action bar"));
		// /watch itself is refused while watches are off.
		assertTrue(run("Guest /watch").contains("[Guest] [§1§lTimeControl§f] [§4§o§lError§f] §cWatches are switched off!"));
		run("Admin /time watch true", "Guest /watch");
		assertTrue(run("Guest /watch").contains("§eYour watch is off."));
	}

	@Test
	public void helpTextsAreShown() throws Exception {
		start(null);
		// /time with no argument shows the same help as /time help.
		assertTrue(run("Admin /time").contains("[Admin] §6/time §f[help | get"));
		assertTrue(run("Admin /time help").contains("[Admin] §6/time §f[help | get"));
		assertTrue(run("Admin /time conversion").contains("[Admin] §6Conversion:"));
	}

	@Test
	public void refusals() throws Exception {
		start(null);
		assertTrue(run("Guest /time set 5").contains("[Guest] [§1§lTimeControl§f] [§4§o§lError§f] §cYou do not have permission to do that!"));
		// Guest may neither change the time nor even read it through /time.
		assertTrue(run("Guest /time get").contains("§cYou do not have permission"));
		assertTrue(run("Admin /time foo").contains("[Admin] [§1§lTimeControl§f] [§4§o§lError§f] §cNo such command!"));
		assertTrue(run("Admin /time set 5 6").contains("§cToo many arguments!"));
		assertTrue(run("Admin /time set abc").contains("§cThat word is not one of the choices"));
		assertTrue(run("Admin /time add x").contains("§cThat word is not one of the choices"));
		assertTrue(run("Admin /time clock maybe").contains("§cThat word is not one of the choices"));
		assertTrue(run("Admin /time watch maybe").contains("§cThat word is not one of the choices"));
		// Unlike tucks and ticks, days is not accepted by query.
		assertTrue(run("Admin /time query days").contains("§cThat word is not one of the choices"));
		// None of the refused commands changed the fresh time.
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:00:00"));
	}
}
