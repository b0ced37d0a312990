/*
 * Admin event setup with two subcommands. "status an/aus" switches the in-memory
 * Settings.eventStatus flag and refuses to set it to the value it already has. "tp" writes the
 * sender's current world and position under the Event keys of the plugin config and saves the
 * file. Each subcommand checks its own permission, and only after the argument shape matches, so
 * malformed input gets the usage text whether or not the sender holds any permission.
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.Main;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetEventCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Two arguments are only valid as "status <an|aus>"; any other first word gets the
			// combined usage text.
			if (args.length == 2) {
				if (args[0].equalsIgnoreCase("status")) {
					if (p.hasPermission(Settings.adminPerm + ".event.status")) {
						// Matching ignores case; a second word other than an or aus gets no reply.
						if (args[1].equalsIgnoreCase("an")) {
							if (Settings.eventStatus) {
								p.sendMessage(Settings.errorprefix + "Event Status ist bereits auf §aan");
							} else {
								// Only the static flag changes here; nothing is written to the
								// config.
								Settings.eventStatus = true;
								p.sendMessage(Settings.prefix + "Event Status wurde auf §aan§6 gesetzt");
							}
						} else if (args[1].equalsIgnoreCase("aus")) {
							if (!Settings.eventStatus) {
								p.sendMessage(Settings.errorprefix + "Event Status ist bereits auf §caus");
							} else {
								Settings.eventStatus = false;
								p.sendMessage(Settings.prefix + "Event Status wurde auf §caus§6 gesetzt");
							}
						}
					} else p.sendMessage(Settings.noPerm);
				} else {
					p.sendMessage(Settings.errorprefix + "Benutze: §7/setevent status <an/aus>");
					p.sendMessage(Settings.errorprefix + "oder");
					p.sendMessage(Settings.errorprefix + "Benutze: §7/setevent tp");
				}
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("tp")) {
					if (p.hasPermission(Settings.adminPerm + ".event.tp")) {
						// Stores the location as separate keys: X, Y and Z as doubles, Yaw and
						// Pitch as floats, and the world by its name.
						FileConfiguration config = Main.getPlugin().getConfig();
						config.set("Event.World", p.getWorld().getName());
						config.set("Event.X", p.getLocation().getX());
						config.set("Event.Y", p.getLocation().getY());
						config.set("Event.Z", p.getLocation().getZ());
						config.set("Event.Yaw", p.getLocation().getYaw());
						config.set("Event.Pitch", p.getLocation().getPitch());
						// saveConfig writes the in-memory config to disk, so the point persists
						// beyond this session.
						Main.getPlugin().saveConfig();
						
						p.sendMessage(Settings.prefix + "Server Event wurde gesetzt");
					} else p.sendMessage(Settings.noPerm);
				} else p.sendMessage(Settings.errorprefix + "Benutze: §7/setevent tp");
			} else {
				p.sendMessage(Settings.errorprefix + "Benutze: §7/setevent status <an/aus>");
				p.sendMessage(Settings.errorprefix + "oder");
				p.sendMessage(Settings.errorprefix + "Benutze: §7/setevent tp");
			}
		} else sender.sendMessage(Settings.noPlayer);
		return true;
	}

}
