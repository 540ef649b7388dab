// Bukkit API stand-in: server, plugin manager, scheduler; main starts a plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTransformEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final Bukkit server = new Bukkit();
    private final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new HashMap<>();
    private long clock;

    public static Bukkit getServer() { return server; }
    public static Bukkit getScheduler() { return server; }
    public static List<Player> getOnlinePlayers() { return server.players; }
    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
    /**
     * Runs the task at once on the calling thread, unlike Bukkit, which runs it on a separate
     * thread.
     */
    public void runTaskAsynchronously(Plugin plugin, Runnable task) { task.run(); }
    /**
     * The task only runs once tick moves this stub's clock up to its due time, unlike Bukkit,
     * which runs it on the main thread after that many server ticks.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(task, clock + delay); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void tick(long ticks) {
        clock += ticks;
        new HashMap<>(tasks).forEach((task, due) -> {
            if (due <= clock) {
                tasks.remove(task);
                task.run();
            }
        });
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        ((JavaPlugin) Class.forName(JavaPlugin.description.getProperty("main")).getConstructor().newInstance()).onEnable();
        for (String arg : args) {
            if (arg.matches("\\d+")) {
                server.tick(Long.parseLong(arg));
            }
            else if (arg.equals(arg.toUpperCase())) {
                server.callEvent(new EntityTransformEvent(() -> EntityType.valueOf(arg), EntityTransformEvent.TransformReason.CURED, false));
            }
            else {
                Player player = new Player(arg, new ArrayList<>());
                server.players.add(player);
                server.callEvent(new PlayerJoinEvent(player));
            }
        }
        server.players.forEach(System.out::println);
    }
}
