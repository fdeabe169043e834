// Replacement for MassiveCore's store Coll: one entity, kept in <data folder>/<entity class>.json with Gson.
package com.massivecraft.massivecore.store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.massivecraft.massivecore.MassivePlugin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Coll<E extends Entity<E>> {

  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  private final Class<E> entityClass;
  private MassivePlugin plugin;
  protected E entity;

  public Coll(Class<E> entityClass) {
    this.entityClass = entityClass;
  }

  public void setActive(MassivePlugin plugin) {
    this.plugin = plugin;
    setActive(true);
  }

  public void setActive(boolean active) {
    if (!active) {
      save();
      entity = null;
      return;
    }
    File file = getFile();
    try {
      E created = entityClass.getDeclaredConstructor().newInstance();
      if (file.exists()) {
        created.load(GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), entityClass));
      }
      created.coll = this;
      entity = created;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    save();
  }

  public void save() {
    if (entity == null) return;
    File file = getFile();
    file.getParentFile().mkdirs();
    try {
      Files.write(file.toPath(), GSON.toJson(entity).getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private File getFile() {
    return new File(plugin.getDataFolder(), entityClass.getSimpleName() + ".json");
  }
}
