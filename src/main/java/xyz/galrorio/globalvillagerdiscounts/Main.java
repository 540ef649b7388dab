/*
 * Enables the plugin by copying the default configuration to disk, registering the villager-cure
 * listener, then asking an update checker for a version string and logging whether it matches the
 * plugin's own version.
 */
package xyz.galrorio.globalvillagerdiscounts;

import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.galrorio.globalvillagerdiscounts.listeners.VillagerCured;

/**
 * Plugin entry point.
 */
public final class Main extends JavaPlugin {
    public Plugin plugin = this;
    FileConfiguration config = this.getConfig();
    @Override
    public void onEnable() {
        config.options().copyDefaults(true);
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new VillagerCured(this), this);
        // A one-element array lets the callback lambda store the status, since a captured local
        // must be effectively final.
        final String[] update = new String[1];
        new UpdateChecker(this, 103447).getVersion(version -> {
            // Any difference from the description's version, older or newer, is reported as an
            // update required.
            if (!this.getDescription().getVersion().equals(version)) {
                update[0] = "Update required: " + version;
            }
            else {
                update[0] = "No update required";
            }
            getLogger().log(Level.INFO, "Status: Enabled");
            getLogger().log(Level.INFO, "Version: " + update[0]);
            getLogger().log(Level.INFO, "Author: examplecoder#0000");
            config.options().copyDefaults(true);
            saveDefaultConfig();
        });
    }

    @Override
    public void onDisable() { }
}
