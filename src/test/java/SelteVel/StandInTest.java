package SelteVel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;

import standin.StandInServer;

/**
 * Runs the plugin from target/classes on the stand-in server, as the start command does, and
 * gives back what the server printed. Admin is an op, Guest is not.
 */
public abstract class StandInTest {
	static final File DATA_FOLDER = new File("plugins/TheTimeClock");
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private PrintStream console;
	StandInServer server;
	private boolean running;

	/**
	 * Starts the server on a fresh data folder, holding this config.yml when it is not null.
	 */
	void start(String config) throws Exception {
		if (DATA_FOLDER.exists()) {
			try (Stream<Path> files = Files.walk(DATA_FOLDER.toPath())) {
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		if (config != null) {
			DATA_FOLDER.mkdirs();
			Files.writeString(new File(DATA_FOLDER, "config.yml").toPath(), config);
		}
		restart();
	}

	/**
	 * Starts the server again on the data folder as it stands.
	 */
	void restart() throws Exception {
		if (console == null) {
			console = System.out;
			System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		}
		server = new StandInServer(new File("classes"));
		running = true;
	}

	/**
	 * Feeds the lines to the server and returns what it printed meanwhile.
	 */
	String run(String... lines) {
		output.reset();
		for (String line : lines) {
			running = server.handle(line);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	String savedConfig() throws IOException {
		return Files.readString(new File(DATA_FOLDER, "config.yml").toPath());
	}

	@After
	public void stopServer() {
		if (running) {
			run("stop");
		}
		if (console != null) {
			System.setOut(console);
		}
	}
}
