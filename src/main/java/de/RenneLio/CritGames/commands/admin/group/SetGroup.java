/*
 * Adds an online player to a permission group, tells the sender, then kicks the target with a
 * message naming the group. Checks run in order: player sender, admin group permission, exactly
 * two arguments, target online. Any failed check sends a message and stops.
 */
package de.RenneLio.CritGames.commands.admin.group;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class SetGroup implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission(Settings.adminPerm + ".group")) {

				if (args.length == 2) {

					// getPlayerExact only finds online players whose whole name matches, ignoring case;
					// otherwise target is null.
					Player target = Bukkit.getPlayerExact(args[0]);
					if (target == null) {
						p.sendMessage(Settings.errorprefix + "Dieser Spieler ist nicht online");
						return true;
					}
					// PermissionsEx.getUser is given the online Player object, which is why the
					// null check above must come first.
					PermissionsEx.getUser(target).addGroup(args[1]);
					// Both messages read the group name back from the permission manager rather
					// than echoing args[1].
					p.sendMessage(Settings.prefix + "Gruppe von §7" + target.getName() + "§6 auf "
							+ PermissionsEx.getPermissionManager().getGroup(args[1]).getName());
					// The kick comes last, so the target is still online when addGroup runs and
					// when the confirmation is sent.
					target.kickPlayer(Settings.prefix + "Dein Rang wurde auf §7"
							+ PermissionsEx.getPermissionManager().getGroup(args[1]).getName() + "§6 gesetzt");

				} else {

					p.sendMessage(Settings.errorprefix + "Benutze: §7/setgroup <name> <gruppe>");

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
