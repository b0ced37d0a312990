/*
 * Shows the name and prefix of a permission group given as the only argument, for players with the
 * admin group permission. It follows the same player, permission and argument checks as the other
 * group commands.
 */
package de.RenneLio.CritGames.commands.admin.group;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class GetPrefix implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission(Settings.adminPerm + ".group")) {

				if (args.length == 1) {

					// Unlike GetGroup, getPrefix is called without a world name, so the prefix
					// shown is not tied to the sender's world.
					p.sendMessage(Settings.prefix + "Gruppe §7"
							+ PermissionsEx.getPermissionManager().getGroup(args[0]).getName() + "§6 Prefix §7"
							+ PermissionsEx.getPermissionManager().getGroup(args[0]).getPrefix());

				} else {
					p.sendMessage(Settings.errorprefix + "Benutze: §7/getprefix <gruppe>");
				}

			} else {
				p.sendMessage(Settings.noPerm);
			}

		} else {
			sender.sendMessage(Settings.noPlayer);
		}

		return true;
	}

}
