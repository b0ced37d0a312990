/*
 * Shows a permission group's name, its prefix for the sender's current world, and its users, for a
 * player who holds the admin group permission. Console senders, players without permission and
 * wrong argument counts each get only a message.
 */
package de.RenneLio.CritGames.commands.admin.group;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class GetGroup implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission(Settings.adminPerm + ".group")) {

				if (args.length == 1) {
					// The group is looked up again for each value shown; the prefix is read for
					// the world the sender is standing in.
					p.sendMessage(Settings.prefix + "Gruppe: §7"
							+ PermissionsEx.getPermissionManager().getGroup(args[0]).getName() + "§6 hat die Prefix: §7"
							+ PermissionsEx.getPermissionManager().getGroup(args[0]).getPrefix(p.getWorld().getName()));
					// The users are appended as the string form of whatever getUsers returns.
					p.sendMessage(Settings.prefix + "Spieler List:"
							+ PermissionsEx.getPermissionManager().getGroup(args[0]).getUsers());
				} else {
					p.sendMessage(Settings.errorprefix + "Benutze: §7/getgroup <gruppe>");
				}

			} else {
				p.sendMessage(Settings.noPerm);
			}

		} else {
			sender.sendMessage(Settings.noPlayer);
		}

		// Returning true in every branch means Bukkit never prints the plugin.yml usage text, so
		// each error branch sends its own usage or error message.
		return true;
	}

}
