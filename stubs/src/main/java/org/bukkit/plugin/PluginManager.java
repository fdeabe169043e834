// Stand-in for Bukkit's PluginManager: enables and disables plug-ins, and calls their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

  private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

  public void enablePlugin(JavaPlugin plugin) {
    plugin.setEnabled(true);
  }

  public void disablePlugin(JavaPlugin plugin) {
    plugin.setEnabled(false);
    listeners.values().removeIf(plugin::equals);
  }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.put(listener, plugin);
  }

  /**
   * This ignores priority and ignoreCancelled, unlike Bukkit, which orders handlers by
   * EventPriority.
   */
  public void callEvent(Event event) {
    for (Listener listener : new ArrayList<>(listeners.keySet())) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          try {
            method.invoke(listener, event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }
}
