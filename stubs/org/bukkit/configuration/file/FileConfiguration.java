// Bukkit API stand-in: flat YAML lines read as properties.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FileConfiguration extends Properties {
    public FileConfiguration(String resource) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
            load(in);
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { }
    /**
     * A missing key throws here, unlike Bukkit, which returns 0.
     */
    public int getInt(String path) { return Integer.parseInt(getProperty(path)); }
    public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
}
