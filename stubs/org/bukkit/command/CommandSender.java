// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
// The console is a plain CommandSender with every permission; everything sent is kept and printed.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return true;
	}
}
