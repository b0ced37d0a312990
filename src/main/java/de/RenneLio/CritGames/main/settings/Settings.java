/*
 * Holds shared static state: chat prefixes and messages, permission node strings built from
 * "critgames", and mutable flags that other code sets at runtime, such as groupManager and Wartung
 * in onEnable.
 */
package de.RenneLio.CritGames.main.settings;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Settings {

	public static String prefix = "§6§lCritGames §8§l» §6";
	public static String errorprefix = "§6§lCritGames §8§l» §c";
	/**
	 * Static fields initialize in declaration order, and a forward reference would not compile, so
	 * errorprefix and prefix must stay above the strings built from them.
	 */
	public static String noPerm = errorprefix+"Du hast dafür keine rechte";
	public static String noPlayer = errorprefix+"Du bist kein Spieler";
	public static String perm = "critgames";
	public static String rangPerm = perm+".rang";
	public static String adminPerm = perm+".admin";
	public static String userPerm = perm+".user";
	public static String vipPerm = perm+".vip";
	public static String joinMSG = "§7[§a+§7] §7";
	public static String quitMSG = "§7[§c-§7] §7";
	public static String tpServer = prefix+"Sende zu Server: §7";
	public static boolean eventStatus = false;
	public static boolean groupManager=false;
	public static String Wartung="false";
	public static ArrayList<Player> onlinePlayerList = new ArrayList<>();
}
