/*
 * Turns a cured zombie villager into a server-wide discount: every online player gets Hero of the
 * Village for the configured minutes, then a delayed task clears the flag and removes the effect.
 * The static DiscountOn flag is shared across instances and stops a second cure from starting
 * another window until that task runs.
 */
package xyz.galrorio.globalvillagerdiscounts.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTransformEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import xyz.galrorio.globalvillagerdiscounts.Main;

public class VillagerCured implements Listener {
    private final Main main;
    public int potionDuration;

    public VillagerCured(Main main) {
        this.main = main;
        // Read once at construction, so later config changes are not seen; for example 5 gives 5 *
        // 1200 = 6000 ticks.
        this.potionDuration = main.getConfig().getInt("discountDuration");
    }

    public static boolean DiscountOn = false;

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        System.out.println("Test");


    }

    @EventHandler
    public void onVillagerCure(EntityTransformEvent e) {
        Entity entity = e.getEntity();
        // Only an uncancelled cure counts, checked by the entity's type before it changes.
        if (entity.getType().equals(EntityType.ZOMBIE_VILLAGER) && !DiscountOn
                && e.getTransformReason() == EntityTransformEvent.TransformReason.CURED && !e.isCancelled()) {
            DiscountOn = true;
            Bukkit.getLogger().info("Discount is now on!");
            // The title is sent only when the players setting is true; the effect below is applied
            // either way.
            if (main.getConfig().getBoolean("players")) {

                for (Player player : Bukkit.getOnlinePlayers()) {
                    player.sendTitle("", "§a Villager Discount is now on!", 10, 20, 10);

                    System.out.println("Test");
                }
            }
            // discountDuration is in minutes; 1200 ticks per minute
            for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                // Amplifier 1 means level II of the effect; players who join later do not get it.
                p.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE, potionDuration * 1200, 1));

            }
            // Uses the same tick count as the effect, so the flag resets when the effect would run
            // out.
            Bukkit.getScheduler().runTaskLater(main, () -> {
                DiscountOn = false;
                Bukkit.getLogger().info("Discount is now off!");
                for (Player p : Bukkit.getServer().getOnlinePlayers()) {
                    p.removePotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE);
                    p.sendTitle("", "§a Villager Discount has expired!", 10, 20, 10);
                }
            }, potionDuration * 1200);
        }
    }
}
