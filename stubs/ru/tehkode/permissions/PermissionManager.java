// Stand-in for the PermissionsEx plugin, only to build, start and test this plugin here; kept in memory.
package ru.tehkode.permissions;

import java.util.HashMap;
import java.util.Map;

public class PermissionManager {

	private final Map<String, PermissionGroup> groups = new HashMap<>();

	/** The group of that name, made on first use. */
	public PermissionGroup getGroup(String name) {
		return groups.computeIfAbsent(name, PermissionGroup::new);
	}
}
