// Stand-in for Bukkit's LivingEntity: an entity that a player may have killed.
package org.bukkit.entity;

public class LivingEntity {

  private final Player killer;

  public LivingEntity(Player killer) {
    this.killer = killer;
  }

  public Player getKiller() {
    return killer;
  }
}
