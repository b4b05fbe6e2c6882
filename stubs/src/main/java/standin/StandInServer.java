/* Stand-in for the Minecraft server: one world, an op player "Admin" and a non-op player "Guest"
   online. It loads the plugin jar (or classes folder) named on the command line, enables the
   class that its plugin.yml names as main, then reads lines from standard input:
     <player> /<command> [args...]   runs the command as that player, or as the console
     permission <player> <node>      gives that player one more permission
     tick <n>                        runs n server ticks
     stop                            disables the plugin and exits (so does the end of input) */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final Server server;
	private final JavaPlugin plugin;
	/**
	 * The server's console, which holds every permission.
	 */
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public StandInServer(File pluginFile) throws Exception {
		Set<String> everyonesPermissions = new HashSet<>();
		server = new Server(List.of(new World()),
				List.of(new Player("Admin", true, everyonesPermissions), new Player("Guest", false, everyonesPermissions)));
		Bukkit.setServer(server);
		ClassLoader loader = new PluginClassLoader(pluginFile.toURI().toURL());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Object permissions = description.get("permissions");
		if (permissions instanceof Map) {
			for (Map.Entry<?, ?> permission : ((Map<?, ?>) permissions).entrySet()) {
				if (permission.getValue() instanceof Map && "true".equals(String.valueOf(((Map<?, ?>) permission.getValue()).get("default")))) {
					everyonesPermissions.add((String) permission.getKey());
				}
			}
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		System.out.println("Enabling " + description.get("name") + " " + description.get("version"));
		plugin.onEnable();
	}

	/**
	 * Runs one line of input; false once the server has stopped.
	 */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("stop")) {
				stop();
				return false;
			} else if (words[0].equals("tick") && words.length == 2) {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					server.getScheduler().tick();
				}
				System.out.println("world time: " + server.getWorlds().get(0).getTime());
			} else if (words[0].equals("permission") && words.length == 3 && server.getPlayer(words[1]) != null) {
				server.getPlayer(words[1]).addAttachment(plugin, words[2], true);
			} else if (words.length >= 2 && words[1].startsWith("/") && sender(words[0]) != null) {
				CommandSender sender = sender(words[0]);
				String label = words[1].substring(1);
				PluginCommand command = plugin.getCommand(label);
				if (command == null) {
					sender.sendMessage("Unknown command: " + label);
				} else {
					command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
				}
			} else if (!words[0].isEmpty()) {
				System.out.println("Type <player> /<command> [args...], permission <player> <node>, tick <n> or stop;"
						+ " players: Admin (op), Guest, and console");
			}
		} catch (RuntimeException e) {
			e.printStackTrace(System.out);
		}
		return true;
	}

	private CommandSender sender(String name) {
		return name.equals("console") ? console : server.getPlayer(name);
	}

	public void stop() {
		System.out.println("Disabling the plugin");
		plugin.onDisable();
		server.getScheduler().cancelTasks(plugin);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		StandInServer standIn = new StandInServer(new File(args[0]));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = input.readLine()) != null) {
			if (!standIn.handle(line)) {
				return;
			}
		}
		standIn.stop();
	}

	/**
	 * Looks in the plugin's own jar first, so each load has classes of its own, as a plugin
	 * loaded anew on a server does; the server's classes come from the parent.
	 */
	private static final class PluginClassLoader extends URLClassLoader {
		PluginClassLoader(URL pluginUrl) {
			super(new URL[] { pluginUrl }, StandInServer.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) {
					return loaded;
				}
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}

		@Override
		public URL getResource(String name) {
			URL own = findResource(name);
			return own != null ? own : super.getResource(name);
		}
	}
}
