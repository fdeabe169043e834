// Stand-in for Bukkit's Player: a UUID, a name, the permissions granted to it and the messages it received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {

  private final UUID uniqueId = UUID.randomUUID();
  private final String name;
  private final Set<String> permissions;
  private final List<String> messages = new ArrayList<>();

  public Player(String name, String... permissions) {
    super(null);
    this.name = name;
    this.permissions = new HashSet<>(Arrays.asList(permissions));
  }

  public UUID getUniqueId() {
    return uniqueId;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void sendMessage(String message) {
    messages.add(message);
  }

  /**
   * Only the constructor's ids count; Bukkit also applies permission defaults.
   */
  @Override
  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public List<String> getMessages() {
    return messages;
  }
}
