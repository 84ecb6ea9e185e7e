// Stand-in for a Minecraft server running the Bukkit API. It loads one plug-in from its
// plugin.yml, enables it, then takes console lines: "op <player>" makes an online player op, and
// "<player> /<command> <args...>" runs a command as that player, "<command> <args...>" as the
// console. Messages are printed with the name of the player who gets them, broadcasts once. At the
// end of input the plug-in is disabled.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private JavaPlugin plugin;

	// The console has every permission.
	private final CommandSender consoleSender = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[to console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public Server(String... online) {
		for (String name : online) {
			players.put(name, new Player(name));
		}
		Bukkit.setServer(this);
	}

	// Usage: <plug-in jar> <online player>..., then console lines on standard input.
	public static void main(String[] args) throws Exception {
		Server server = new Server(Arrays.copyOfRange(args, 1, args.length));
		server.enable(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			server.console(line);
		}
		server.disable();
	}

	public void enable(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"));
		plugin.onEnable();
	}

	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("op") && players.containsKey(words[1])) {
			players.get(words[1]).setOp(true);
			return;
		}
		PluginCommand typed = getPluginCommand(words[0]);
		if (typed != null) {
			typed.execute(consoleSender, words[0], Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		Player player = players.get(words[0]);
		PluginCommand command = words.length > 1 && words[1].startsWith("/") ? getPluginCommand(words[1].substring(1)) : null;
		if (player == null || command == null) {
			System.out.println("Unknown player or command: " + line);
			return;
		}
		command.execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
	}

	public void disable() {
		plugin.onDisable();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// Online players only: any other name gives null.
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		System.out.println("[to all] " + message);
	}
}
