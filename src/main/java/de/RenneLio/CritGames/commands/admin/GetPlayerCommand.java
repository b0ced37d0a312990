/*
 * Shows a sender with the seePlayerList permission, console included, the size of
 * Settings.onlinePlayerList against the server maximum, for example "12 / 20".
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GetPlayerCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
			// Senders without the permission get no reply at all.
			if (sender.hasPermission(Settings.adminPerm + ".seePlayerList")) {
				sender.sendMessage(Settings.onlinePlayerList.size() + " / " + Bukkit.getMaxPlayers());
			}
		return true;
	}
}
