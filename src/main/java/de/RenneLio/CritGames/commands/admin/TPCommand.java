/*
 * Teleports an admin to another online player: the name in the single argument is checked against
 * the sender's own name, then looked up, and on success both sides get a message.
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission(Settings.adminPerm + ".tp")) {
				if (args.length == 1) {
					// Self-teleport is caught by comparing names without regard to case, before
					// any lookup.
					if (args[0].equalsIgnoreCase(p.getName())) {
						p.sendMessage(Settings.errorprefix + "Dieser Spieler bist du.");
						p.sendMessage(Settings.errorprefix + "um dich zu einen anderen zu tpn");
						p.sendMessage(Settings.errorprefix + "Benutze: §7/tp <player>");
					} else {
						// A null result means no online player matched; the early return skips the
						// teleport and both messages.
						Player target = Bukkit.getPlayer(args[0]);
						if (target == null) {
							p.sendMessage(Settings.errorprefix + "Dieser Spieler ist nicht online");
							return true;
						}
						// Teleporting to an entity moves the sender to that player's current
						// location, including its world.
						p.teleport(target);
						p.sendMessage(Settings.prefix + "Du hast dich zu §7" + target.getName() + "§6 teleportiert");
						target.sendMessage(Settings.prefix + "§7" + p.getName() + "§6 hat sich zu dir teleportiert.");
					}
				} else p.sendMessage(Settings.errorprefix +"Benutze: §7/tp <player>");
			} else p.sendMessage(Settings.noPerm);
		} else sender.sendMessage(Settings.noPlayer);
		return true;
	}

}
