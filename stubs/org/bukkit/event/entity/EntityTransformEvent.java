// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Cancellation is fixed when the event is built, while Bukkit lets listeners set it.
 */
public record EntityTransformEvent(Entity getEntity, TransformReason getTransformReason, boolean isCancelled) {
    public enum TransformReason { CURED }
}
