/*
 * Handles /event with a single subcommand. "tp" teleports the player to an event location read
 * from the plugin config, and "info" reports whether Settings.eventStatus is set. Each subcommand
 * checks its own user permission, and "tp" also requires an active event.
 */
package de.RenneLio.CritGames.commands.user;

import de.RenneLio.CritGames.main.Main;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class EventCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			// Any argument count other than one, and any first argument other than tp or info
			// (matched ignoring case), both fall through to the same usage message.
			if (args.length == 1) {

				if (args[0].equalsIgnoreCase("tp")) {

					if (p.hasPermission(Settings.userPerm + ".event.teleport")) {

						if (Settings.eventStatus == true) {

							FileConfiguration config = Main.getPlugin().getConfig();

							// Bukkit.getWorld returns null when no loaded world has the configured
							// name, and the Location is then built with a null world.
							World world = Bukkit.getWorld(config.getString("Event.World"));
							// getDouble returns 0 for a missing path, so an unset coordinate sends
							// the player to 0 on that axis.
							double x = config.getDouble("Event.X");
							double y = config.getDouble("Event.Y");
							double z = config.getDouble("Event.Z");
							// Yaw and pitch are read as doubles and narrowed to float because
							// Location takes them as floats.
							float yaw = (float) config.getDouble("Event.Yaw");
							float pitch = (float) config.getDouble("Event.Pitch");
							Location loc = new Location(world, x, y, z, yaw, pitch);

							// Only the world name is compared, so a player anywhere in the event
							// world counts as already in the event, however far they are from the
							// stored point.
							if (p.getWorld().getName().equals(config.getString("Event.World"))) {
								p.sendMessage(Settings.errorprefix + "Du bist bereits im Event");
							} else {
								p.teleport(loc);
								// The destination name "Event" is appended to the shared teleport
								// prefix text.
								p.sendMessage(Settings.tpServer + "Event");
							}

						} else {
							p.sendMessage(Settings.errorprefix + "Aktuell läuft kein Event");
						}

					} else {
						p.sendMessage(Settings.noPerm);
					}

				} else if (args[0].equalsIgnoreCase("info")) {

					if (p.hasPermission(Settings.userPerm + ".event.info")) {

						// The info subcommand reports the flag only and does not read the config.
						if (Settings.eventStatus == true) {
							p.sendMessage(Settings.prefix + "Event Status: §aAktiv");
						} else {
							p.sendMessage(Settings.prefix + "Event Status: §cNicht Aktiv");
						}
					} else {
						p.sendMessage(Settings.noPerm);
					}

				} else {
					p.sendMessage(Settings.errorprefix + "Benutze: §7/event <info/tp>");
				}

			} else {
				p.sendMessage(Settings.errorprefix + "Benutze: §7/event <info/tp>");
			}

		} else {
			sender.sendMessage(Settings.noPlayer);
		}

		return true;

	}

}
