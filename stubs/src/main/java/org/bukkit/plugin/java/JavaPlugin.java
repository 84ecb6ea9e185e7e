// Stand-in for the Bukkit API's JavaPlugin: the plug-in's commands, and its config, kept in
// plugins/<plug-in name>/config.yml over the defaults in the plug-in's own config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File configFile;
	private FileConfiguration config;

	// Called by the stand-in server before onEnable, with the name that plugin.yml gives.
	public final void init(String name) {
		configFile = new File(new File("plugins", name), "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
