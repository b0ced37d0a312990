// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
