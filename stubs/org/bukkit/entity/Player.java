// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
// An online player, made by the server on a join; what it is sent, its food, exp and sounds are kept.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public final List<Sound> sounds = new ArrayList<>();
	public int foodLevel = 20;
	public int exp;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	/** True for an op, or for a node granted to this name. */
	@Override
	public boolean hasPermission(String node) {
		String name = getName().toLowerCase();
		return Bukkit.ops.contains(name) || Bukkit.perms.contains(name + " " + node.toLowerCase());
	}

	public String getDisplayName() {
		return getName();
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOnline() {
		return Bukkit.getPlayerExact(getName()) == this;
	}

	public void kickPlayer(String message) {
		messages.add(message);
		System.out.println("[" + getName() + "] kicked: " + message);
		Bukkit.quit(this);
	}

	public boolean teleport(Location target) {
		if (target.getWorld() == null) {
			return false;
		}
		location = target;
		return true;
	}

	public boolean teleport(Player target) {
		return teleport(target.getLocation());
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void giveExp(int amount) {
		exp += amount;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored and only the sound is kept; Bukkit plays it at
		// that location.
		sounds.add(sound);
		System.out.println("[" + getName() + "] sound: " + sound);
	}
}
