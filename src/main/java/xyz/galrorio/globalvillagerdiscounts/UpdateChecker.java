/*
 * Fetches the latest version string for a resource id in an asynchronous task and passes it to the
 * callback on that task's thread; an I/O failure is logged instead, and the callback is not
 * called.
 */
package xyz.galrorio.globalvillagerdiscounts;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public record UpdateChecker(JavaPlugin plugin, int resourceId) {
    public void getVersion(Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            // The updateUrl system property can replace the base address, and the id is appended
            // to it as is.
            String address = System.getProperty("updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=");
            try (Scanner scanner = new Scanner(new URL(address + resourceId).openStream())) {
                consumer.accept(scanner.next());
            }
            catch (IOException e) {
                plugin.getLogger().info("Unable to check for updates: " + e.getMessage());
            }
        });
    }
}
