/*
 * Grants one-time achievements, stored per player in the plugin config under
 * "<name>.Erfolg.<achievement name>". The first award saves the config, sends two chat lines,
 * gives experience and plays a level-up sound.
 */
package de.RenneLio.CritGames.main;

import de.RenneLio.CritGames.Enum.Erfolge;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ErfolgeKlasse {

	Plugin plugin = null;
	
	public ErfolgeKlasse(Plugin plugin) {
		this.plugin=plugin;
	}
	
	public boolean hasErfolg(Player p, Erfolge e) {
		return plugin.getConfig().get(p.getName()+".Erfolg."+e.getName())!=null;
	}
	
	@SuppressWarnings("deprecation")
	public void giveErfolg(Player p , Erfolge e) {
		// Repeat calls do nothing, so event handlers can call this on every event.
		if(!hasErfolg(p, e)) {
			plugin.getConfig().set(p.getName()+".Erfolg."+e.getName(), true);
			plugin.saveConfig();
			p.sendMessage(Settings.prefix+"Du hast den Erfolg '§b"+e.getName()+"§6' freigeschaltet");
			p.sendMessage(Settings.prefix+"§a§l➜ "+e.getText());
			p.giveExp(e.getExp());
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
		}
	}
}
