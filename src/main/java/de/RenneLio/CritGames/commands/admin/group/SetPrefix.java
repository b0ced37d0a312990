/*
 * Sets a permission group's prefix for the world the sending player is in, then confirms with the
 * group name. It uses the same sender, permission and argument checks as the other group commands.
 */
package de.RenneLio.CritGames.commands.admin.group;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class SetPrefix implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission(Settings.adminPerm + ".group")) {

				// Arguments are split on spaces, so the prefix must be one word; "/setprefix admin
				// Big Boss" has three arguments and gets the usage message.
				if (args.length == 2) {

					// The prefix is stored only for the sender's current world name, the same
					// world that GetGroup reads it for.
					PermissionsEx.getPermissionManager().getGroup(args[0]).setPrefix(args[1], p.getWorld().getName());
					p.sendMessage(Settings.prefix + "Du hast die Gruppen Prefix von der Gruppe §7"
							+ PermissionsEx.getPermissionManager().getGroup(args[0]).getName() + " geändert");
				} else {
					p.sendMessage(Settings.errorprefix + "Benutze: §7/setprefix <gruppe> <prefix>");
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
