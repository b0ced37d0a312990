/*
 * Records the lobby spawn point: a player with the setspawn permission who gives no arguments has
 * their world name and exact position, including view direction, written under the Lobby keys of
 * the plugin config, which is then saved to disk.
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.Main;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetSpawnCommadn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission(Settings.adminPerm + ".setspawn")) {
				// Any argument at all is rejected with the usage text, so nothing is stored.
				if (args.length == 0) {
					// The key layout matches the Event keys written by SetEventCommand; only the
					// prefix differs.
					FileConfiguration config = Main.getPlugin().getConfig();
					config.set("Lobby.World", p.getWorld().getName());
					config.set("Lobby.X", p.getLocation().getX());
					config.set("Lobby.Y", p.getLocation().getY());
					config.set("Lobby.Z", p.getLocation().getZ());
					config.set("Lobby.Yaw", p.getLocation().getYaw());
					config.set("Lobby.Pitch", p.getLocation().getPitch());
					// Without saveConfig the values would stay only in the in-memory config.
					Main.getPlugin().saveConfig();
					
					p.sendMessage(Settings.prefix + "Server Lobby wurde gesetzt");
				} else p.sendMessage(Settings.errorprefix + "Benutze: §7/setspawn");
			} else p.sendMessage(Settings.noPerm);
		} else sender.sendMessage(Settings.noPlayer);
		return true;
	}

}
