// Stand-in for the Bukkit server (not the real thing): loads plug-ins from their plugin.yml, enables them,
// and runs console lines for one online player until "stop", then disables them.
package net.renlerix.robotbuilder.stub;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final PrintStream out;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	// Registered commands by lower-case name: the command, its plug-in and its usage from plugin.yml
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, JavaPlugin> owners = new HashMap<>();
	private final Map<String, String> usages = new HashMap<>();

	private boolean op;
	private ItemStack hand = new ItemStack(Material.AIR, 0, (byte) 0);
	private final Player player = new Player() {
		@Override
		public void sendMessage(String message) {
			out.println("[player] " + message);
		}

		@Override
		public ItemStack getItemInHand() {
			return hand;
		}

		@Override
		public boolean hasPermission(String permission) {
			// Every permission here follows the op flag, whatever its name, unlike Bukkit, which
			// checks the named permission against the player's permissions and their defaults.
			return op;
		}
	};
	private final CommandSender console;

	public StandInServer(PrintStream out) {
		this.out = out;
		console = out::println;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		for (String path : args) {
			server.load(new File(path));
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	// Loads the plug-in in a jar or class folder, registers its commands and enables it
	@SuppressWarnings("unchecked")
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.getLogger().setUseParentHandlers(false);
		plugin.getLogger().addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			String key = entry.getKey().toLowerCase();
			// Only the declared command names are registered, unlike Bukkit, which also registers
			// any aliases listed for a command in plugin.yml.
			commands.put(key, new Command(entry.getKey()));
			owners.put(key, plugin);
			usages.put(key, (String) entry.getValue().get("usage"));
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	// Runs console lines until "stop" or the end of input, then disables the plug-ins
	public void run(BufferedReader in) throws IOException {
		String line;
		while ((line = in.readLine()) != null && !(line = line.trim()).equals("stop")) {
			if (line.equals("op") || line.equals("deop")) {
				op = line.equals("op");
			} else if (line.startsWith("give ")) {
				give(line.split("\\s+"));
			} else if (line.startsWith("/")) {
				dispatch(player, line.substring(1));
			} else {
				dispatch(console, line);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	// give <MATERIAL> [amount] [data] [name]: a name gives the item a meta that holds it
	private void give(String[] words) {
		try {
			hand = new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1,
					words.length > 3 ? Byte.parseByte(words[3]) : 0);
			if (words.length > 4) {
				String name = String.join(" ", Arrays.copyOfRange(words, 4, words.length));
				hand.setItemMeta(new ItemMeta() {
					@Override
					public String toString() {
						return "{display-name=" + name + "}";
					}
				});
			}
		} catch (IllegalArgumentException e) {
			out.println("Unknown material or number: " + String.join(" ", words));
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split("\\s+");
		String key = words[0].toLowerCase();
		if (!commands.containsKey(key)) {
			sender.sendMessage("Unknown command");
			return;
		}
		boolean done = owners.get(key).onCommand(sender, commands.get(key), words[0], Arrays.copyOfRange(words, 1, words.length));
		if (!done) {
			sender.sendMessage(usages.get(key).replace("<command>", words[0]));
		}
	}
}
