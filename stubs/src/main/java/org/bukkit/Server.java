// Stand-in for the Minecraft server (Bukkit's Server): its folder, players, plug-in manager and commands.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public class Server {

  private final File worldContainer;
  private final PluginManager pluginManager = new PluginManager();
  private final Map<String, Player> players = new HashMap<>();
  private final Map<String, BiConsumer<CommandSender, List<String>>> commandMap = new HashMap<>();

  public Server(File worldContainer) {
    this.worldContainer = worldContainer;
  }

  public File getWorldContainer() {
    return worldContainer;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public Map<String, BiConsumer<CommandSender, List<String>>> getCommandMap() {
    return commandMap;
  }

  /**
   * This matches the exact, case-sensitive name only, unlike Bukkit, whose getPlayer also matches
   * a name prefix.
   */
  public Player getPlayer(String name) {
    return players.get(name);
  }

  public void join(Player player) {
    players.put(player.getName(), player);
    pluginManager.callEvent(new PlayerJoinEvent(player));
  }

  public boolean dispatchCommand(CommandSender sender, String line) {
    List<String> words = new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
    BiConsumer<CommandSender, List<String>> command = commandMap.get(words.remove(0).toLowerCase());
    if (command == null) {
      sender.sendMessage("Unknown command. Type \"/help\" for help.");
      return false;
    }
    command.accept(sender, words);
    return true;
  }
}
