/*
 * Toggles maintenance mode for senders with the wartung permission, console included. The state is
 * kept as the string "true" or "false" in Settings.Wartung, and each change is mirrored to the
 * Server.Wartung config key and saved at once.
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.Main;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Wartung implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender.hasPermission(Settings.adminPerm + ".wartung")) {
			// A switch on the string rather than a boolean: any value other than exactly "true" or
			// "false" falls to default, and nothing is changed.
			switch (Settings.Wartung) {
			case "true":
				Settings.Wartung = "false";
				Main.getPlugin().getConfig().set("Server.Wartung", Settings.Wartung);
				Main.getPlugin().saveConfig();
				sender.sendMessage(Settings.prefix + "Die Wartung wurde deaktiviert.");
				break;
			case "false":
				Settings.Wartung = "true";
				Main.getPlugin().getConfig().set("Server.Wartung", Settings.Wartung);
				Main.getPlugin().saveConfig();
				sender.sendMessage(Settings.prefix + "Die Wartung wurde aktiviert.");
				break;

			default:
				sender.sendMessage(Settings.errorprefix + "Ein Fehler ist aufgetrete");
				break;
			}

		} else
			sender.sendMessage(Settings.errorprefix + "Du hast dafür keine Rechte");
		return true;
	}

}
