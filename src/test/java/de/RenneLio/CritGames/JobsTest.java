/*
 * Drives the whole plugin through org.bukkit.Bukkit. Each test starts a server in a fresh
 * temporary folder, which builds the plugin's main class named in plugin.yml and enables it, then
 * joins Anna (an op) and Ben (no permissions). The tests then check the messages, game modes,
 * locations, exp and config values that the plugin's commands and listeners produce. Settings
 * keeps static state between tests, so start resets it before the server starts. Commands go
 * through Bukkit.dispatch, and reply reads back the first message the sender got.
 */
package de.RenneLio.CritGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import de.RenneLio.CritGames.main.settings.Settings;

/**
 * One test for each job of the plugin, started by the stand-in server from plugin.yml, then the rules they rest on.
 */
public class JobsTest {

	/**
	 * Each test gets a new empty folder, so a config.yml written by setlobby or wartung in one
	 * test never reaches another.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Set by start; the restarts in the maintenance test do not update it.
	 */
	private JavaPlugin plugin;
	private Player anna;
	private Player ben;

	@Before
	public void start() throws Exception {
		// These Settings fields are static and outlive Bukkit.start. Without this reset the online
		// list would still hold the previous test's players, and the list checks in
		// joinAndQuitMessagesFollowTheOnlineList would fail.
		Settings.onlinePlayerList.clear();
		Settings.eventStatus = false;
		plugin = Bukkit.start(folder.getRoot());
		// Added after start because start clears ops; it is in lower case because
		// Player.hasPermission looks up the lower-cased name.
		Bukkit.ops.add("anna");
		// Anna joins first, so she is online to receive Ben's join message and the online list
		// reads [anna, ben].
		anna = Bukkit.join("Anna");
		ben = Bukkit.join("Ben");
	}

	/** Dispatches the command line and gives the first message it sends. */
	private static String reply(CommandSender sender, String line) {
		// Whatever the command sends first lands at this index; a command that sends nothing makes
		// get throw and fails the test.
		int before = sender.messages.size();
		Bukkit.dispatch(sender, line);
		return sender.messages.get(before);
	}

	private static long count(CommandSender sender, String message) {
		// Counts exact matches, such as the empty lines clearchat sends, or a message that must
		// arrive once and only once.
		return sender.messages.stream().filter(message::equals).count();
	}

	@Test
	public void startBindsCommandsAndStopKicksEveryone() throws Exception {
		// Each of these 14 names must have an executor bound by onEnable.
		for (String command : new String[] { "gm", "list", "event", "setevent", "tp", "setlobby", "lobby", "clearchat",
				"feed", "wartung", "setgroup", "setprefix", "getgroup", "getprefix" }) {
			assertNotNull(command, plugin.getCommand(command).getExecutor());
		}
		// Wartung is kept as a string and reads "false" after a first start in a fresh folder.
		assertEquals("false", Settings.Wartung);
		Bukkit.stop();
		assertTrue(anna.messages.contains(Settings.prefix + "Server Reload"));
		assertFalse(ben.isOnline());
		// Bukkit.join returns null only while the whitelist is on, so onDisable must have switched
		// it on, besides kicking Ben with the reload message.
		assertNull(Bukkit.join("Carl"));
	}

	@Test
	public void joinAndQuitMessagesFollowTheOnlineList() {
		assertTrue(anna.messages.contains(Settings.joinMSG + "Ben"));
		// Order follows joining: Anna, then Ben.
		assertEquals(Arrays.asList(anna, ben), Settings.onlinePlayerList);
		Bukkit.quit(ben);
		assertTrue(anna.messages.contains(Settings.quitMSG + "Ben"));
		assertEquals(Collections.singletonList(anna), Settings.onlinePlayerList);
	}

	@Test
	public void listShowsOnlineCountOnlyWithPermission() {
		Bukkit.dispatch(ben, "list");
		// Without the node Ben gets some other reply; with it he sees 2 players online out of
		// getMaxPlayers, 20.
		assertEquals(0, count(ben, "2 / 20"));
		Bukkit.perms.add("ben critgames.admin.seeplayerlist");
		assertEquals("2 / 20", reply(ben, "list"));
	}

	@Test
	public void gameModeForOneselfAndOthers() {
		// Mode numbers map 0 to SURVIVAL, 1 to CREATIVE and 3 to SPECTATOR; 7 is outside 0 to 3
		// and gets the usage line below.
		assertEquals(Settings.prefix + "Du bist nun im CREATIVE", reply(anna, "gm 1"));
		assertEquals(GameMode.CREATIVE, anna.getGameMode());
		Bukkit.dispatch(anna, "gm Ben 3");
		assertEquals(GameMode.SPECTATOR, ben.getGameMode());
		assertEquals(Settings.errorprefix + "Dieser Spieler bist du.", reply(anna, "gm Anna 0"));
		assertEquals(Settings.errorprefix + "Dieser Spieler ist nicht online", reply(anna, "gm Zed 0"));
		assertEquals(Settings.errorprefix + "Benutze: §7/gm <0/1/2/3>", reply(anna, "gm 7"));
		// The protect node on the target blocks even an op, so Ben stays SPECTATOR from the
		// earlier "gm Ben 3".
		Bukkit.perms.add("ben critgames.admin.gamemode.protect");
		assertEquals(Settings.errorprefix + "Dieser Spieler ist gamemode geschützt", reply(anna, "gm Ben 0"));
		assertEquals(GameMode.SPECTATOR, ben.getGameMode());
	}

	@Test
	public void teleportToAnotherOnlinePlayer() {
		// Bukkit.world makes "nether" on first use, so the teleport has a real world to land in.
		ben.teleport(new Location(Bukkit.world("nether"), 1, 2, 3, 0, 0));
		assertEquals(Settings.prefix + "Du hast dich zu §7Ben§6 teleportiert", reply(anna, "tp Ben"));
		assertEquals("nether", anna.getWorld().getName());
		assertTrue(ben.messages.contains(Settings.prefix + "§7Anna§6 hat sich zu dir teleportiert."));
		// "anna" in lower case still resolves to Anna, since player lookup ignores case, and
		// naming oneself is refused.
		assertEquals(Settings.errorprefix + "Dieser Spieler bist du.", reply(anna, "tp anna"));
		assertEquals(Settings.errorprefix + "Dieser Spieler ist nicht online", reply(anna, "tp Zed"));
	}

	@Test
	public void setLobbyIsSavedAndLobbyGoesThere() throws Exception {
		anna.teleport(new Location(Bukkit.world("hub"), 5, 70, 6, 0, 0));
		assertEquals(Settings.prefix + "Server Lobby wurde gesetzt", reply(anna, "setlobby"));
		// setlobby must have saved the config to plugins/CritGames/config.yml under the server
		// folder; the raw file is read back.
		String saved = new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/CritGames/config.yml").toPath()));
		assertTrue(saved, saved.contains("World: hub"));
		assertEquals(Settings.tpServer + "Lobby", reply(ben, "lobby"));
		assertEquals("hub", ben.getWorld().getName());
		// The saved Z of 6 comes back through getDouble exactly, so the delta is 0.
		assertEquals(6, ben.getLocation().getZ(), 0);
	}

	@Test
	public void eventPointStatusInfoAndTeleport() {
		// Ben is not an op, so he gets only these two nodes, while Anna passes every check as an
		// op.
		Bukkit.perms.add("ben critgames.user.event.teleport");
		Bukkit.perms.add("ben critgames.admin.event.status");
		anna.teleport(new Location(Bukkit.world("arena"), 1, 2, 3, 0, 0));
		assertEquals(Settings.prefix + "Server Event wurde gesetzt", reply(anna, "setevent tp"));
		// tp is refused while the status is off, which start ensures by resetting eventStatus.
		assertEquals(Settings.errorprefix + "Aktuell läuft kein Event", reply(ben, "event tp"));
		assertEquals(Settings.prefix + "Event Status wurde auf §aan§6 gesetzt", reply(ben, "setevent status an"));
		assertEquals(Settings.errorprefix + "Event Status ist bereits auf §aan", reply(anna, "setevent status an"));
		assertEquals(Settings.prefix + "Event Status: §aAktiv", reply(anna, "event info"));
		// Once active, tp goes to the point set above in "arena"; a second tp while already there
		// is refused.
		assertEquals(Settings.tpServer + "Event", reply(ben, "event tp"));
		assertEquals("arena", ben.getWorld().getName());
		assertEquals(Settings.errorprefix + "Du bist bereits im Event", reply(ben, "event tp"));
	}

	@Test
	public void clearChatPublicAndUndercover() {
		reply(anna, "clearchat public");
		// Clearing pushes exactly 333 empty lines to each online player before the notice.
		assertEquals(333, count(ben, ""));
		assertTrue(ben.messages.contains(Settings.prefix + "Chat wurde von §7Anna§6 geleert"));
		reply(anna, "clearchat undercover");
		// Undercover shows the name behind §k after §7.
		assertTrue(ben.messages.contains(Settings.prefix + "Chat wurde von §7§kAnna§6 geleert"));
	}

	@Test
	public void feedFillsFood() {
		anna.setFoodLevel(3);
		assertEquals(Settings.prefix + "Du hast dich gefüttert", reply(anna, "feed"));
		assertEquals(20, anna.foodLevel);
	}

	@Test
	public void maintenanceSwitchesThePingAndSurvivesARestart() throws Exception {
		// Ben lacks the node; the console below has every permission, and each call toggles, first
		// "aktiviert", then "deaktiviert".
		assertEquals(Settings.errorprefix + "Du hast dafür keine Rechte", reply(ben, "wartung"));
		for (String state : new String[] { "aktiviert", "deaktiviert" }) {
			assertEquals(Settings.prefix + "Die Wartung wurde " + state + ".", reply(Bukkit.console, "wartung"));
			Bukkit.stop();
			// The new server rereads config.yml from the same folder, so the ping only shows the
			// state if wartung saved it.
			Bukkit.start(folder.getRoot());
			ServerListPingEvent ping = Bukkit.ping();
			boolean on = state.equals("aktiviert");
			assertEquals(Settings.prefix + (on ? "§cWartungsmodus" : "§7Dein Netzwerk [§b1.8.8§7-§b1.8.9§7]"), ping.getMotd());
			// With maintenance on, max players is 0; with it off it is 25, not the server's 20.
			assertEquals(on ? 0 : 25, ping.getMaxPlayers());
		}
	}

	@Test
	public void achievementsAreGrantedOnce() {
		// Willkommen is granted on join, before the join broadcast, so it is Ben's first message.
		assertEquals(Settings.prefix + "Du hast den Erfolg '§bWillkommen§6' freigeschaltet", ben.messages.get(0));
		// Every event fires twice, and each achievement must still be granted once.
		for (int i = 0; i < 2; i++) {
			Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(ben));
			Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(ben));
			Bukkit.getPluginManager().callEvent(new PlayerBedEnterEvent(ben));
			Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(ben));
			Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(ben));
		}
		// Six rewards, one per achievement, summing to 215; any second grant would raise the
		// total.
		assertEquals(25 + 10 + 50 + 100 + 5 + 25, ben.exp);
		assertEquals(6, ben.sounds.stream().filter(Sound.LEVEL_UP::equals).count());
		// Granted achievements are stored as true under "<name>.Erfolg.<title>", and counters
		// under "<name>.ErfolgStatus"; Trader's count is 2 after two rounds.
		assertEquals(true, plugin.getConfig().get("Ben.Erfolg.Der Tot"));
		assertEquals(2, plugin.getConfig().getInt("Ben.ErfolgStatus.Trader"));
	}

	@Test
	public void countersAwardAtExactlyTheirCount() {
		String ehre = Settings.prefix + "Du hast den Erfolg '§bEhre§6' freigeschaltet";
		// Ben joined once in start, so this loop rejoins him 14 times for 15 joins in all. Each
		// join makes a new Player with an empty message list, so every check sees only that join's
		// messages.
		for (int join = 1; join < 15; join++) {
			assertEquals(0, count(ben, ehre));
			Bukkit.quit(ben);
			ben = Bukkit.join("Ben");
		}
		assertEquals(1, count(ben, ehre));
		String land = Settings.prefix + "Du hast den Erfolg '§bSoziales Land§6' freigeschaltet";
		String trader = Settings.prefix + "Du hast den Erfolg '§bTrader§6' freigeschaltet";
		for (int event = 1; event <= 30; event++) {
			// The count is taken before the round's events, so "event > 25" means 25 rounds are
			// done; Trader is granted on the 25th and Soziales Land only after the 30th.
			assertEquals(event > 25 ? 1 : 0, count(ben, trader));
			assertEquals(0, count(ben, land));
			Bukkit.getPluginManager().callEvent(new AsyncPlayerChatEvent(ben));
			Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(ben));
		}
		assertEquals(1, count(ben, land));
	}

	@Test
	public void groupsSetAndShown() {
		assertEquals(Settings.errorprefix + "Dieser Spieler ist nicht online", reply(anna, "setgroup Zed Admin"));
		assertEquals(Settings.prefix + "Gruppe von §7Ben§6 auf Admin", reply(anna, "setgroup Ben Admin"));
		assertTrue(ben.messages.contains(Settings.prefix + "Dein Rang wurde auf §7Admin§6 gesetzt"));
		// Setting the group kicks Ben, so the rank message must reach him first.
		assertFalse(ben.isOnline());
		reply(anna, "setprefix Admin [A]");
		assertEquals(Settings.prefix + "Gruppe §7Admin§6 Prefix §7[A]", reply(anna, "getprefix Admin"));
		assertEquals(Settings.prefix + "Gruppe: §7Admin§6 hat die Prefix: §7[A]", reply(anna, "getgroup Admin"));
		// getgroup sends the member list as a second message, which reply does not return, hence
		// the count.
		assertEquals(1, count(anna, Settings.prefix + "Spieler List:[Ben]"));
	}

	@Test
	public void consoleNoPermissionAndWrongArgumentsAreRefused() {
		// These 12 commands each need a player, so the console gets Settings.noPlayer for every
		// one.
		for (String command : new String[] { "gm 1", "event info", "setevent tp", "tp Anna", "setlobby", "lobby",
				"clearchat public", "feed", "setgroup Anna A", "setprefix A x", "getgroup A", "getprefix A" }) {
			assertEquals(command, Settings.noPlayer, reply(Bukkit.console, command));
			// A command with arguments loses them all and one without gets " x" appended, e.g. "gm
			// 1" becomes "gm" and "lobby" becomes "lobby x".
			String wrong = command.contains(" ") ? command.split(" ")[0] : command + " x";
			assertTrue(command, reply(anna, wrong).startsWith(Settings.errorprefix + "Benutze: §7/"));
			// lobby checks no permission, so Ben may use it.
			if (!command.equals("lobby")) {
				assertEquals(command, Settings.noPerm, reply(ben, command));
			}
		}
	}
}
