// Stand-in for the PermissionsEx plugin, only to build, start and test this plugin here; kept in memory.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	private static final PermissionManager manager = new PermissionManager();
	private static final Map<String, PermissionUser> users = new HashMap<>();

	/** The stand-in server always runs PermissionsEx. */
	public static boolean isAvailable() {
		return true;
	}

	public static PermissionManager getPermissionManager() {
		return manager;
	}

	public static PermissionUser getUser(Player player) {
		return users.computeIfAbsent(player.getName(), PermissionUser::new);
	}
}
