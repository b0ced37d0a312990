/*
 * Records each joining player in the shared online list and replaces the join message with a
 * configured text plus the player's display name.
 */
package de.RenneLio.CritGames.listener;

import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListeenr implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {

		// This pairs with the removal in QuitListener, so the list holds only players between
		// their join and quit events.
		Settings.onlinePlayerList.add(e.getPlayer());
		e.setJoinMessage(Settings.joinMSG + e.getPlayer().getDisplayName());

	}

}
