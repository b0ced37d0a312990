// Stand-in server's console, only to start and try this plugin here: loads the plugin with the working
// directory as the server's folder, then reads lines from standard input until "stop" (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class Console {

	public static void main(String[] args) throws Exception {
		Bukkit.start(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		Bukkit.stop();
	}

	private static void run(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "":
			break;
		case "join":
			Bukkit.join(words[1]);
			break;
		case "quit":
			Bukkit.quit(online(words[1]));
			break;
		case "op":
			Bukkit.ops.add(words[1].toLowerCase());
			break;
		case "perm":
			Bukkit.perms.add((words[1] + " " + words[2]).toLowerCase());
			break;
		case "move":
			Player player = online(words[1]);
			player.teleport(new Location(Bukkit.world(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), Double.parseDouble(words[5]), 0, 0));
			Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
			break;
		case "bed":
			Bukkit.getPluginManager().callEvent(new PlayerBedEnterEvent(online(words[1])));
			break;
		case "die":
			Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(online(words[1])));
			break;
		case "drop":
			Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(online(words[1])));
			break;
		case "ping":
			ServerListPingEvent ping = Bukkit.ping();
			System.out.println("[ping] " + ping.getMotd() + " (" + ping.getMaxPlayers() + " max players)");
			break;
		default:
			if (line.startsWith("/")) {
				Bukkit.dispatch(Bukkit.console, line.substring(1));
			} else if (words.length > 1 && words[1].startsWith("/")) {
				Bukkit.dispatch(online(words[0]), line.substring(line.indexOf('/') + 1));
			} else if (words.length > 1 && words[1].equals("say")) {
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(online(words[0]));
				System.out.println("<" + words[0] + "> " + line.substring(line.indexOf("say") + 3).trim());
				Bukkit.getPluginManager().callEvent(chat);
			} else {
				System.out.println("unknown line: " + line);
			}
		}
	}

	private static Player online(String name) {
		Player player = Bukkit.getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}
}
