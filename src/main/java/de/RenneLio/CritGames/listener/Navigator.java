package de.RenneLio.CritGames.listener;

import org.bukkit.event.Listener;

/**
 * Registered by Main; it handles no event yet.
 */
public class Navigator implements Listener {

}
