// Stand-in for Bukkit's JavaPlugin: a plug-in's name (from plugin.yml), data folder, logger and enabled state.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {

  private boolean enabled;

  // plugin.yml holds plain "key: value" lines, which Properties reads as they are.
  public static Properties description() {
    Properties description = new Properties();
    try (InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml")) {
      description.load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return description;
  }

  public String getName() {
    return description().getProperty("name");
  }

  public File getDataFolder() {
    return new File(Bukkit.getServer().getWorldContainer(), "plugins/" + getName());
  }

  public Logger getLogger() {
    return Logger.getLogger(getName());
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    if (this.enabled == enabled) return;
    this.enabled = enabled;
    if (enabled) onEnable();
    else onDisable();
  }

  public void onEnable() {
  }

  public void onDisable() {
  }
}
