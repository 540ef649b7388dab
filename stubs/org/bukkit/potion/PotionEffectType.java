// Bukkit API stand-in.
package org.bukkit.potion;

public enum PotionEffectType { HERO_OF_THE_VILLAGE }
