/*
 * Admin chat clearing: a player with the clearchat permission floods every online player's chat
 * with blank lines, then broadcasts who cleared it, either by name or with the name scrambled.
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommand implements CommandExecutor{

	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Console senders are refused, because the broadcast needs a player name.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission(Settings.adminPerm + ".clearchat")) {
				if (args.length == 1) {
					switch (args[0]) {
					case "public":
						// 333 rounds of an empty message to every online player push earlier
						// messages up out of view; with 10 players online that is 3330 messages.
						for (int i = 0; i < 333; i++)
							for (Player online : Bukkit.getOnlinePlayers())
								online.sendMessage("");
						for (Player online : Bukkit.getOnlinePlayers())
							online.sendMessage(Settings.prefix + "Chat wurde von §7" + p.getName() + "§6 geleert");
						break;

					// Same as public, except §k before the name makes clients draw it as
					// scrambled, unreadable characters.
					case "undercover":
						for (int i = 0; i < 333; i++)
							for (Player online : Bukkit.getOnlinePlayers())
								online.sendMessage("");
						for (Player online : Bukkit.getOnlinePlayers())
							online.sendMessage(Settings.prefix + "Chat wurde von §7§k" + p.getName() + "§6 geleert");
						break;

					default:
						p.sendMessage(Settings.errorprefix + "Benutze: §7/clearchat <public/undercover>");
						break;
					}
				} else p.sendMessage(Settings.errorprefix + "Benutze: §7/clearchat <public/undercover>");
			} else p.sendMessage(Settings.noPerm);
		} else sender.sendMessage(Settings.noPlayer);
		
		// Always returns true, so Bukkit never falls back to printing the plugin.yml usage text;
		// bad input is answered above instead.
		return true;
	}

}
