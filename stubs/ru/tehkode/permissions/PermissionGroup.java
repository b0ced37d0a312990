// Stand-in for the PermissionsEx plugin, only to build, start and test this plugin here; kept in memory.
// One prefix per group, for all worlds.
package ru.tehkode.permissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionGroup {

	private final String name;
	private String prefix = "";
	final List<PermissionUser> users = new ArrayList<>();

	public PermissionGroup(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getPrefix(String world) {
		return prefix;
	}

	public void setPrefix(String prefix, String world) {
		this.prefix = prefix;
	}

	public List<PermissionUser> getUsers() {
		return users;
	}
}
