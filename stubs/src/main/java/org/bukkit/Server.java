// Stand-in for the Bukkit server, written from this plug-in's calls: it loads one plug-in as a server
// does and drives it with lines "<player> <action>". main() is the start; the tests call the same methods.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<String, String> usages = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<String> output = new ArrayList<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			log("console gets message: " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			out.println("> " + line);
			try {
				server.handle(line).forEach(out::println);
			} catch (RuntimeException e) {
				out.println("error: " + e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, properties) -> {
			commands.put(name, plugin);
			usages.put(name, properties.getOrDefault("usage", "/<command>"));
		});
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		// Only the world named "world" exists in this stub.
		return world.getName().equals(name) ? world : null;
	}

	public Player getPlayer(String name) {
		// Creates the player on first lookup at 0.5 100 0.5, op only when named admin, whereas
		// Bukkit's getPlayer gives null for a name nobody online has.
		return players.computeIfAbsent(name, key -> new Player(key, new Location(world, 0.5, 100, 0.5, 0, 0), key.equals("admin")));
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String name = words[0].toLowerCase();
		JavaPlugin plugin = commands.get(name);
		if (plugin == null) {
			return false;
		}
		if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(usages.get(name).replace("<command>", words[0]));
		}
		return true;
	}

	public void log(String line) {
		output.add(line);
	}

	/**
	 * Not a Bukkit call: runs one "<player> <action>" line and calls the matching handlers
	 * synchronously. It returns the lines logged meanwhile, ending with whether the event was
	 * cancelled.
	 */
	public List<String> handle(String line) {
		output.clear();
		String name = line.substring(0, line.indexOf(' ')), action = line.substring(line.indexOf(' ') + 1);
		String argument = action.substring(action.indexOf(' ') + 1);
		if (action.startsWith("/")) {
			dispatchCommand(name.equals("console") ? console : getPlayer(name), action.substring(1));
			return new ArrayList<>(output);
		}
		Player player = getPlayer(name);
		Event event;
		switch (action.split(" ")[0]) {
		case "hit":
			event = new EntityDamageByEntityEvent(player, new Entity(argument, EntityType.valueOf(argument.toUpperCase()), player.getLocation()));
			break;
		case "drop":
			event = new PlayerDropItemEvent(player);
			break;
		case "break":
			event = new BlockBreakEvent(player);
			break;
		case "place":
			event = new BlockPlaceEvent();
			break;
		case "rightclick":
			// For a new player this sets the block at 0 98 0, two below the stand's spot.
			Location below = player.getLocation();
			below.setY(below.getY() - 2);
			below.getBlock().setType(Material.valueOf(argument));
			event = new PlayerInteractAtEntityEvent(player, new Entity("armor_stand", EntityType.ARMOR_STAND, player.getLocation()));
			break;
		case "click":
			event = new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(argument));
			break;
		default:
			throw new IllegalArgumentException("unknown action: " + action);
		}
		pluginManager.callEvent(event);
		log(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " allowed"));
		return new ArrayList<>(output);
	}
}
