/*
 * Handles /lobby for players. With no arguments it reads the saved world name, coordinates, yaw
 * and pitch from the plugin's config, teleports the sender there and confirms. Any argument gets a
 * usage error, and a sender that is not a player gets Settings.noPlayer.
 */
package de.RenneLio.CritGames.commands.user;

import de.RenneLio.CritGames.main.Main;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /lobby teleports to the point /setlobby stored under Lobby.* in the config.
 */
public class LobbyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 0) {

				FileConfiguration config = Main.getPlugin().getConfig();
				// Yaw and pitch are stored as doubles and narrowed to float because Location takes
				// floats. The world is looked up by the name saved under Lobby.World.
				p.teleport(new Location(Bukkit.getWorld(config.getString("Lobby.World")), config.getDouble("Lobby.X"),
						config.getDouble("Lobby.Y"), config.getDouble("Lobby.Z"), (float) config.getDouble("Lobby.Yaw"),
						(float) config.getDouble("Lobby.Pitch")));
				p.sendMessage(Settings.tpServer + "Lobby");

			} else {
				p.sendMessage(Settings.errorprefix + "Benutze: §7/lobby");
			}

		} else {
			sender.sendMessage(Settings.noPlayer);
		}

		// Every branch returns true, so the server never adds its own usage line and the messages
		// above are the only reply.
		return true;
	}

}
