/*
 * Changes the server list entry from the maintenance setting: in maintenance mode it shows zero
 * slots and a maintenance MOTD, otherwise 25 slots and the normal MOTD.
 */
package de.RenneLio.CritGames.listener;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTDListener implements Listener {

	@EventHandler
	public void onMotd(ServerListPingEvent e) {

		// Wartung is compared as a string; putting the literal first means a null setting takes
		// the normal branch instead of throwing.
		if ("true".equals(Settings.Wartung)) {
			// This changes only the maximum shown in the server list, not whether players can
			// join.
			e.setMaxPlayers(0);
			e.setMotd(Settings.prefix + "§cWartungsmodus");
		} else {
			e.setMaxPlayers(25);
			e.setMotd(Settings.prefix + "§7Dein Netzwerk [§b1.8.8§7-§b1.8.9§7]");
		}

	}
}
