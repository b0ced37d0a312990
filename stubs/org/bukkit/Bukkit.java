// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
// The server itself: loads the plugin from plugin.yml, keeps the online players, worlds and whitelist, and is
// driven by the console (Console) and the tests.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public static final CommandSender console = new CommandSender("console");
	/** The ops' names, and the granted permissions as "name node", all in lower case. */
	public static final Set<String> ops = new HashSet<>();
	public static final Set<String> perms = new HashSet<>();
	private static final Map<String, Player> online = new LinkedHashMap<>();
	private static final Map<String, World> worlds = new HashMap<>();
	private static final Set<Player> whitelisted = new HashSet<>();
	private static boolean whitelist;
	private static PluginManager pluginManager;
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static JavaPlugin plugin;
	private static File folder;

	private Bukkit() {
	}

	/** Starts a new server in the given folder: makes the plugin's main class from plugin.yml and enables it. */
	public static JavaPlugin start(File serverFolder) throws ReflectiveOperationException {
		folder = serverFolder;
		online.clear();
		worlds.clear();
		ops.clear();
		perms.clear();
		whitelist = false;
		pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void stop() {
		plugin.onDisable();
	}

	/** A player joins in world "world" at 0, 64, 0; refused (null) while the whitelist is on. */
	public static Player join(String name) {
		if (whitelist) {
			System.out.println(name + " was refused: the whitelist is on");
			return null;
		}
		Player player = new Player(name, new Location(world("world"), 0, 64, 0, 0, 0));
		online.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
		pluginManager.callEvent(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	public static void quit(Player player) {
		online.remove(player.getName().toLowerCase());
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		broadcast(event.getQuitMessage());
	}

	private static void broadcast(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/** Runs a typed command line (without its slash) for the sender, as the server does. */
	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = plugin.getCommand(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static ServerListPingEvent ping() {
		ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", getMaxPlayers());
		pluginManager.callEvent(event);
		return event;
	}

	/** The world of that name, made when a player first enters it. */
	public static World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public static World getWorld(String name) {
		// A null name gives null in this stub, unlike Bukkit, which throws.
		return name == null ? null : worlds.get(name);
	}

	public static File getWorldContainer() {
		return folder;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}

	public static Player getPlayerExact(String name) {
		return online.get(name.toLowerCase());
	}

	public static Player getPlayer(String name) {
		Player player = getPlayerExact(name);
		if (player == null) {
			for (Player each : online.values()) {
				// Falls back to the first prefix match in join order; Bukkit picks the match
				// closest in length.
				if (each.getName().toLowerCase().startsWith(name.toLowerCase())) {
					return each;
				}
			}
		}
		return player;
	}

	public static int getMaxPlayers() {
		// Fixed at 20 here; Bukkit returns the server's configured slot count.
		return 20;
	}

	public static void setWhitelist(boolean on) {
		whitelist = on;
	}

	public static Set<Player> getWhitelistedPlayers() {
		return whitelisted;
	}
}
