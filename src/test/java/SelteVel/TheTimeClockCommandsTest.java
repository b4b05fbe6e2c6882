/*
 * Covers /TheTimeClock help, reset and reload, its refusals, and how the tick and tuck counters
 * are written on reload and stop and read back after a restart. Unlike start, restart keeps the
 * data folder, so the saved config.yml carries the clock over.
 */
package SelteVel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * /TheTimeClock, and the time of day kept over a restart of the server.
 */
public class TheTimeClockCommandsTest extends StandInTest {

	@Test
	public void helpIsShown() throws Exception {
		start(null);
		assertTrue(run("Admin /TheTimeClock").contains("[Admin] §6/TheTimeClock §f[help | reset | reload]"));
		// The command name is matched in either letter case.
		assertTrue(run("Admin /thetimeclock help").contains("[Admin] §6/TheTimeClock §f[help | reset | reload]"));
	}

	@Test
	public void resetSetsDateAndTimeToZeroAndTellsTheSender() throws Exception {
		start(null);
		run("Admin /date set 2678400", "Admin /time set 5000");
		String reset = run("Admin /TheTimeClock reset");
		assertTrue(reset.contains("[Admin] [§6§lThe§1§lTimeClock§f] §aDate and time have been reset."));
		// Unlike /date set, the reset message goes only to the sender.
		assertFalse(reset.contains("[Guest]"));
		assertTrue(run("console /TheTimeClock reset").contains("[console] [§6§lThe§1§lTimeClock§f] §aDate and time have been reset."));
		assertTrue(run("Admin /getdate").contains("title: §6Date / 00.00 0"));
		assertTrue(run("Admin /gettime").contains("title: §6Time / 00:00:00"));
	}

	@Test
	public void reloadWritesTheLiveCounters() throws Exception {
		start(null);
		run("Admin /time set 7200", "tick 40");
		assertTrue(run("Admin /TheTimeClock reload").contains("[Admin] [§6§lThe§1§lTimeClock§f] §aThe counters have been saved and the config reloaded."));
		String saved = savedConfig();
		// 7200 tucks × 20 ticks + 40 = 144040 ticks, and 144040 ÷ 20 = 7202 tucks: the saved
		// values are the live counters.
		assertTrue(saved, saved.contains("tucks: 7202\n") && saved.contains("ticks: 144040\n"));
		// 20 more ticks make 144060 ÷ 20 = 7203 tucks, 02:00:03, so the clock kept running through
		// the reload.
		assertTrue(run("tick 20", "Admin /gettime").contains("title: §6Time / 02:00:03"));
		// With these two permissions granted, the non-op Guest may run reload.
		run("permission Guest TheTimeClock.admin.TheTimeClock", "permission Guest TheTimeClock.admin.reload");
		assertTrue(run("Guest /TheTimeClock reload").contains("[Guest] [§6§lThe§1§lTimeClock§f] §aThe counters have been saved"));
	}

	@Test
	public void aRestartRestoresTheTimeOfDayAndCountsOn() throws Exception {
		start(null);
		run("Admin /time set 7200", "tick 60", "stop");
		restart();
		// 7200 × 20 + 60 = 144060 ticks, which is 7203 tucks, the 02:00:03 shown after the
		// restart.
		assertTrue(run("Admin /gettime").contains("title: §6Time / 02:00:03"));
		assertTrue(run("Admin /time query ticks").contains("[Admin] Ticks: 144060"));
		run("tick 20");
		// After the restart the clock counts on from the saved ticks: 20 more ticks add one
		// second.
		assertTrue(run("Admin /gettime").contains("title: §6Time / 02:00:04"));
	}

	@Test
	public void refusals() throws Exception {
		start(null);
		assertTrue(run("Guest /TheTimeClock reset").contains("[Guest] [§1§lTimeControl§f] [§4§o§lError§f] §cYou do not have permission to do that!"));
		assertTrue(run("Admin /TheTimeClock foo").contains("§cNo such command!"));
		assertTrue(run("Admin /TheTimeClock reset now").contains("§cToo many arguments!"));
		// The refused reset left the fresh clock at zero.
		assertTrue(run("Admin /gettime").contains("title: §6Time / 00:00:00"));
	}
}
