/*
 * Loads named YAML files from the plug-in's data folder and caches them by name, first writing
 * each bundled default whose file is missing.
 */
package albetra.hub.armorstands;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	private final Main plugin;
	private final Map<String, YamlConfiguration> configs = new HashMap<String, YamlConfiguration>();
	
	public ConfigManager(Main plugin){
		this.plugin = plugin;
	}
	
	public void loadConfigFiles(String... names){
		for (String name : names) {
			File file = new File(plugin.getDataFolder(), name);
			if (!file.exists()) {
				plugin.saveResource(name, false);
			}
			configs.put(name, YamlConfiguration.loadConfiguration(file));
		}
	}
	
	/**
	 * Gives null for a name that was not passed to loadConfigFiles before.
	 */
	public YamlConfiguration getConfig(String name){
		return configs.get(name);
	}
}
