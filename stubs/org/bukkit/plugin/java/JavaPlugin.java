// Stand-in for the Bukkit API of a Minecraft 1.8.8 server, only to build, start and test this plugin here.
// Made by the server from the main class in plugin.yml; binds the commands declared there and keeps
// plugins/<name>/config.yml under the server's folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, Command> commands = new HashMap<>();
	private final File configFile;
	private FileConfiguration config;

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		Map<String, Object> description = read(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		configFile = new File(Bukkit.getWorldContainer(), "plugins/" + description.get("name") + "/config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		// The name must match a key under commands in plugin.yml exactly, unlike Bukkit, which
		// lowercases it and also tries the plugin-name prefix.
		return commands.get(name);
	}

	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration(
						configFile.exists() ? read(Files.newInputStream(configFile.toPath())) : new LinkedHashMap<>(),
						read(getClass().getClassLoader().getResourceAsStream("config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// A failed save throws here, unlike Bukkit, which logs the error and goes on.
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> read(InputStream in) {
		if (in == null) {
			return new LinkedHashMap<>();
		}
		try (InputStream stream = in) {
			Map<String, Object> map = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
			return map == null ? new LinkedHashMap<>() : map;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
