/*
 * Checks what the server drives by itself: the files and commands made on enable, the clock moved
 * by ticks, the daylight game rule, and the counters written on stop.
 */
package SelteVel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * Enable, the running clock and disable, as the server drives them.
 */
public class ServerTest extends StandInTest {

	@Test
	public void enableWritesTheDataFolderAndRegistersTheCommands() throws Exception {
		start(null);
		// start(null) leaves the folder empty, so both files are written by enable.
		assertTrue(new File(DATA_FOLDER, "config.yml").exists());
		assertTrue(new File(DATA_FOLDER, "translations.yml").exists());
		assertTrue(run("Guest /gettime").contains("[Guest] title: §6Time / 00:00:00"));
		assertTrue(run("Admin /TheTimeClock").contains("§6/TheTimeClock"));
		assertTrue(run("Admin /date").contains("§6/date"));
	}

	@Test
	public void ticksAdvanceTheClockAndTheWorldTime() throws Exception {
		start(null);
		String ticks = run("tick 200");
		assertTrue(ticks.contains("event TimeSecondEvent"));
		// 200 ticks at the default 20 a tuck count 10 tucks, yet a fresh clock shows one less, 9,
		// both as time and as world time.
		assertTrue(ticks.contains("world time: 9"));
		assertTrue(run("Admin /time get").contains("title: §6Time / 00:00:09"));
	}

	@Test
	public void daylightCycleIsSwitchedOffAndOnlyOpsAreTold() throws Exception {
		start(null);
		String firstTick = run("tick 1");
		// The world starts with doDaylightCycle true; the first tick reports this to ops only, and
		// the next tick says nothing more.
		assertTrue(firstTick.contains("[Admin] [§6§lThe§1§lTimeClock§f] [§4§o§lError§f] §oInvailed Gamrule!"));
		assertFalse(firstTick.contains("[Guest]"));
		assertFalse(run("tick 1").contains("Invailed Gamrule"));
	}

	@Test
	public void disableWritesTheCounters() throws Exception {
		start(null);
		run("tick 200", "stop");
		String saved = savedConfig();
		// 200 ÷ 20 = 10 tucks are saved next to the 200 ticks.
		assertTrue(saved, saved.contains("tucks: 10\n"));
		assertTrue(saved, saved.contains("ticks: 200\n"));
	}
}
