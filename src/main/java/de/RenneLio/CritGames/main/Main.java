/*
 * Plugin entry point: onEnable builds the achievement helper, stores the static instance,
 * registers commands and listeners, and loads the maintenance setting, while onDisable kicks
 * everyone and turns the whitelist on. The four group commands are registered only when
 * PermissionsEx reports itself available. Its own handlers award first-time achievements and keep
 * per-player counters in the config. For each counter they read the old value (0 when absent),
 * write value+1, save, and award a milestone achievement when the stored count equals a fixed
 * number.
 */
package de.RenneLio.CritGames.main;

import de.RenneLio.CritGames.Enum.Erfolge;
import de.RenneLio.CritGames.commands.admin.ClearChatCommand;
import de.RenneLio.CritGames.commands.admin.GameModeCommand;
import de.RenneLio.CritGames.commands.admin.GetPlayerCommand;
import de.RenneLio.CritGames.commands.admin.SetEventCommand;
import de.RenneLio.CritGames.commands.admin.SetSpawnCommadn;
import de.RenneLio.CritGames.commands.admin.TPCommand;
import de.RenneLio.CritGames.commands.admin.Wartung;
import de.RenneLio.CritGames.commands.admin.group.GetGroup;
import de.RenneLio.CritGames.commands.admin.group.GetPrefix;
import de.RenneLio.CritGames.commands.admin.group.SetGroup;
import de.RenneLio.CritGames.commands.admin.group.SetPrefix;
import de.RenneLio.CritGames.commands.user.EventCommand;
import de.RenneLio.CritGames.commands.user.LobbyCommand;
import de.RenneLio.CritGames.commands.vip.FeedCommand;
import de.RenneLio.CritGames.listener.JoinListeenr;
import de.RenneLio.CritGames.listener.MOTDListener;
import de.RenneLio.CritGames.listener.Navigator;
import de.RenneLio.CritGames.listener.QuitListener;
import de.RenneLio.CritGames.main.settings.Settings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin implements Listener {

	private static Main plugin;
	ErfolgeKlasse aKlass = null;
	
	@Override
	public void onEnable() {
		// Must be set before the check below that registers the group commands.
		Settings.groupManager=PermissionsEx.isAvailable();
		aKlass = new ErfolgeKlasse(this);
		// Handlers read the config through this static instance, and getPlugin returns null until
		// this line has run.
		plugin=this;
		//Registry
		getCommand("gm").setExecutor(new GameModeCommand());
		getCommand("list").setExecutor(new GetPlayerCommand());
		getCommand("event").setExecutor(new EventCommand());
		getCommand("setevent").setExecutor(new SetEventCommand());
		getCommand("tp").setExecutor(new TPCommand());
		getCommand("setlobby").setExecutor(new SetSpawnCommadn());
		getCommand("lobby").setExecutor(new LobbyCommand());
		getCommand("clearchat").setExecutor(new ClearChatCommand());
		getCommand("feed").setExecutor(new FeedCommand());
		getCommand("wartung").setExecutor(new Wartung());
		
		if(Settings.groupManager==true) {
			getCommand("setgroup").setExecutor(new SetGroup());
			getCommand("setprefix").setExecutor(new SetPrefix());
			getCommand("getgroup").setExecutor(new GetGroup());
			getCommand("getprefix").setExecutor(new GetPrefix());
		}
		Bukkit.getPluginManager().registerEvents(new JoinListeenr(), this);
		Bukkit.getPluginManager().registerEvents(new QuitListener(), this);
		Bukkit.getPluginManager().registerEvents(new MOTDListener(), this);
		Bukkit.getPluginManager().registerEvents(new Navigator(), this);
		// Registers this class too, so its own @EventHandler methods run alongside the separate
		// listeners.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.setWhitelist(false);
		Bukkit.getWhitelistedPlayers().clear();
		// Overwrites the default in Settings with the string stored under Server.Wartung.
		Settings.Wartung=getConfig().getString("Server.Wartung");
	}
	
	@Override
	public void onDisable() {
		// Players are kicked before the whitelist goes on, each with the reload message.
		for(Player online : Bukkit.getOnlinePlayers()) {
			online.kickPlayer(Settings.prefix+"Server Reload");
		}
		Bukkit.setWhitelist(true);
		Bukkit.getWhitelistedPlayers().clear();
	}
 	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		//Erfolg
		aKlass.giveErfolg(e.getPlayer(), Erfolge.FIRSTJOIN);
		// Counts joins: getInt yields 0 for a missing key, so the first join stores 1 and the
		// fifteenth stores 15, which triggers EHRENSPIELER; later joins go past 15 and never match
		// again.
		plugin.getConfig().set(e.getPlayer().getName()+".ErfolgStatus.Ehre", plugin.getConfig().getInt(e.getPlayer().getName()+".ErfolgStatus.Ehre")+1);
		plugin.saveConfig();
		// Read back after saving, so the comparison sees the value just written.
		if(plugin.getConfig().getInt(e.getPlayer().getName()+".ErfolgStatus.Ehre")==15) {
			aKlass.giveErfolg(e.getPlayer(), Erfolge.EHRENSPIELER);
		}
		

	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		// The chat event comes on its own thread, so the work on the shared config is handed to the
		// main thread, where the other handlers use it.
		Bukkit.getScheduler().runTask(this, () -> {
			aKlass.giveErfolg(e.getPlayer(), Erfolge.FIRSTCHAT);
			// The award fires when the count reaches exactly 30.
			plugin.getConfig().set(e.getPlayer().getName()+".ErfolgStatus.SozialesLeben", plugin.getConfig().getInt(e.getPlayer().getName()+".ErfolgStatus.SozialesLeben")+1);
			plugin.saveConfig();
			if(plugin.getConfig().getInt(e.getPlayer().getName()+".ErfolgStatus.SozialesLeben")==30) {
				aKlass.giveErfolg(e.getPlayer(), Erfolge.SOZIALERCHATTER);
			}
		});
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// Move events fire constantly; after the first award each call only does the config lookup
		// in hasErfolg.
		aKlass.giveErfolg(e.getPlayer(), Erfolge.FIRSTMOVE);
		
	}
	
	@EventHandler
	public void onBedEnter(PlayerBedEnterEvent e) {
		aKlass.giveErfolg(e.getPlayer(), Erfolge.FIRSTNIGHT);
		
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// getEntity() is the player who died.
		aKlass.giveErfolg(e.getEntity().getPlayer(), Erfolge.FIRSTDEATH);
		
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		aKlass.giveErfolg(e.getPlayer(), Erfolge.FIRSTDROP);
		// Counts item drops the same way; the twenty-fifth drop awards TRADER.
		plugin.getConfig().set(e.getPlayer().getName()+".ErfolgStatus.Trader", plugin.getConfig().getInt(e.getPlayer().getName()+".ErfolgStatus.Trader")+1);
		plugin.saveConfig();
		if(plugin.getConfig().getInt(e.getPlayer().getName()+".ErfolgStatus.Trader")==25) {
			aKlass.giveErfolg(e.getPlayer(), Erfolge.TRADER);
		}
	}
	
    public static Main getPlugin() {
  	  return plugin;
    }
}
