// Bukkit API stand-in: a plugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public static final FileConfiguration description = new FileConfiguration("plugin.yml");
    private final FileConfiguration config = new FileConfiguration("config.yml");

    public record PluginDescriptionFile(String getVersion) { }

    public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(description.getProperty("version")); }
    public Logger getLogger() { return Logger.getLogger(description.getProperty("name")); }
    public Bukkit getServer() { return Bukkit.getServer(); }
    public FileConfiguration getConfig() { return config; }
    /**
     * Does nothing here, unlike Bukkit, which writes the bundled config.yml to the plugin's data
     * folder when it is missing.
     */
    public void saveDefaultConfig() { }
    public abstract void onEnable();
    public abstract void onDisable();
}
