/*
 * Admin game mode switching for players: with one argument the sender changes their own mode, and
 * with two the first names an online target whose mode is changed. Modes are given as the digits 0
 * to 3. A target is refused when it is the sender, holds the gamemode.protect permission, or is
 * missing from the shared Settings.onlinePlayerList.
 */
package de.RenneLio.CritGames.commands.admin;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameModeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission(Settings.adminPerm + ".gamemode")) {
				// One argument means the sender's own mode; the digit maps 0 to SURVIVAL, 1 to
				// CREATIVE, 2 to ADVENTURE and 3 to SPECTATOR.
				if (args.length == 1) {
					switch (args[0]) {
					case "0":
						p.setGameMode(GameMode.SURVIVAL);
						// The reply reads the mode back through GameMode.toString, so "/gm 1"
						// answers with "CREATIVE".
						p.sendMessage(Settings.prefix + "Du bist nun im " + p.getGameMode().toString());
						break;
					case "1":
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Settings.prefix + "Du bist nun im " + p.getGameMode().toString());
						break;
					case "2":
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(Settings.prefix + "Du bist nun im " + p.getGameMode().toString());
						break;
					case "3":
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(Settings.prefix + "Du bist nun im " + p.getGameMode().toString());
						break;
					default:
						p.sendMessage(Settings.errorprefix + "Benutze: §7/gm <0/1/2/3>");
					}
				} else if (args.length == 2) {
					if (args[0].isEmpty()) {
						p.sendMessage(Settings.errorprefix + "Benutze: §7/gm <player> <0/1/2/3>");
					} else {
						// Bukkit.getPlayer only finds online players and returns null otherwise;
						// it may also match a partial name.
						Player target = Bukkit.getPlayer(args[0]);

						if (target == null) {
							p.sendMessage(Settings.errorprefix + "Dieser Spieler ist nicht online");
						} else if (target.getDisplayName() == p.getDisplayName()) {
							p.sendMessage(Settings.errorprefix + "Dieser Spieler bist du.");
							p.sendMessage(Settings.errorprefix + "um dir den Gamemode zu wechseln");
							p.sendMessage(Settings.errorprefix + "Benutze: §7/gm <0/1/2/3>");
						} else {
							// The protect permission shields the target from being changed by any
							// sender, whatever the sender's own permissions.
							if (target.hasPermission(Settings.adminPerm + ".gamemode.protect")) {
								p.sendMessage(Settings.errorprefix + "Dieser Spieler ist gamemode geschützt");
							} else {
								// The target must also be in Settings.onlinePlayerList; if it is
								// not, the sender sees the same "not online" reply as for a failed
								// lookup.
								if (Settings.onlinePlayerList.contains(target)) {
									if (!target.isOnline()) {
										p.sendMessage(Settings.errorprefix + "Dieser Spieler ist nicht online");
									} else {
										// On success only the target is told its new mode; the
										// sender gets no confirmation.
										switch (args[1]) {
										case "0":
											target.setGameMode(GameMode.SURVIVAL);
											target.sendMessage(Settings.prefix + "Du bist nun im "
													+ target.getGameMode().toString());
											break;
										case "1":
											target.setGameMode(GameMode.CREATIVE);
											target.sendMessage(Settings.prefix + "Du bist nun im "
													+ target.getGameMode().toString());
											break;
										case "2":
											target.setGameMode(GameMode.ADVENTURE);
											target.sendMessage(Settings.prefix + "Du bist nun im "
													+ target.getGameMode().toString());
											break;
										case "3":
											target.setGameMode(GameMode.SPECTATOR);
											target.sendMessage(Settings.prefix + "Du bist nun im "
													+ target.getGameMode().toString());
											break;
										// An unknown mode digit here still shows the one-argument
										// usage text.
										default:
											p.sendMessage(Settings.errorprefix + "Benutze: §7/gm <0/1/2/3>");
										}
									}

								} else {
									p.sendMessage(Settings.errorprefix + "Dieser Spieler ist nicht online");
								}
							}
						}
					}
				} else {
					// Zero or more than two arguments end here.
					p.sendMessage(Settings.errorprefix + "Benutze: §7/gm <0/1/2/3>");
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
