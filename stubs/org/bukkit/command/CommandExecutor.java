// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
