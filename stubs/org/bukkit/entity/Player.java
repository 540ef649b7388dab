// Bukkit API stand-in: a player keeps what it was sent.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public record Player(String name, List<Object> received) {
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { received.add(title + subtitle); }
    public void addPotionEffect(PotionEffect effect) { received.add(effect); }
    public void removePotionEffect(PotionEffectType type) { received.add("removed " + type); }
}
