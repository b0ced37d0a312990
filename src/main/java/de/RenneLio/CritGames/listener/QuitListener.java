/*
 * Removes each quitting player from the shared online list and replaces the quit message with a
 * configured text plus the player's display name.
 */
package de.RenneLio.CritGames.listener;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {

		// This undoes the add in JoinListeenr, so a player who has left does not stay in the list.
		Settings.onlinePlayerList.remove(e.getPlayer());
		e.setQuitMessage(Settings.quitMSG + e.getPlayer().getDisplayName());

	}

}
