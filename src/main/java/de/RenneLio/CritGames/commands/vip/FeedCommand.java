/*
 * Fills the sending player's hunger bar when a player with the VIP feed permission runs the
 * command with no arguments. Anything else gets an error message.
 */
package de.RenneLio.CritGames.commands.vip;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission(Settings.vipPerm + ".feed")) {

				if (args.length == 0) {

					// 20 is the full Minecraft food level; saturation is left unchanged.
					p.setFoodLevel(20);
					p.sendMessage(Settings.prefix + "Du hast dich gefüttert");

				} else {
					p.sendMessage(Settings.errorprefix + "Benutze: §7/feed");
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
