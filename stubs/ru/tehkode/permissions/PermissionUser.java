// Stand-in for the PermissionsEx plugin, only to build, start and test this plugin here; kept in memory.
package ru.tehkode.permissions;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PermissionUser {

	private final String name;

	public PermissionUser(String name) {
		this.name = name;
	}

	/** Puts this user into the group, keeping its other groups. */
	public void addGroup(String group) {
		PermissionGroup target = PermissionsEx.getPermissionManager().getGroup(group);
		if (!target.users.contains(this)) {
			target.users.add(this);
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
