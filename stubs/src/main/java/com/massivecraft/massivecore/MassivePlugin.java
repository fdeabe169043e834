// Replacement for MassiveCore's MassivePlugin: activateAuto() brings up the plug-in's colls, engines and commands.
package com.massivecraft.massivecore;

import com.massivecraft.massivecore.command.MassiveCommand;
import com.massivecraft.massivecore.store.Coll;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class MassivePlugin extends JavaPlugin {

  private final List<String> commandAliases = new ArrayList<>();

  @Override
  public void onEnable() {
    onEnableInner();
  }

  public void onEnableInner() {
  }

  public boolean isVersionSynchronized() {
    return false;
  }

  // Activates, in this order, each Coll, Engine and root MassiveCommand among the plug-in's classes with a static get().
  public void activateAuto() {
    List<MassiveCommand> commands = new ArrayList<>();
    Set<Class<?>> children = new HashSet<>();
    try {
      List<Class<?>> classes = getOwnClasses();
      for (Class<?> type : Arrays.asList(Coll.class, Engine.class, MassiveCommand.class)) {
        for (Class<?> clazz : classes) {
          for (Method get : type.isAssignableFrom(clazz) ? clazz.getDeclaredMethods() : new Method[0]) {
            if (!get.getName().equals("get") || !Modifier.isStatic(get.getModifiers())) continue;
            Object active = get.invoke(null);
            if (active instanceof Coll) ((Coll<?>) active).setActive(this);
            if (active instanceof Engine) Bukkit.getServer().getPluginManager().registerEvents((Engine) active, this);
            if (active instanceof MassiveCommand) {
              commands.add((MassiveCommand) active);
              for (MassiveCommand child : ((MassiveCommand) active).getChildren()) children.add(child.getClass());
            }
          }
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    for (MassiveCommand command : commands) {
      if (children.contains(command.getClass())) continue;
      for (String alias : command.getAliases()) {
        Bukkit.getServer().getCommandMap().put(alias, command::execute);
        commandAliases.add(alias);
      }
    }
  }

  @Override
  public void onDisable() {
    Bukkit.getServer().getCommandMap().keySet().removeAll(commandAliases);
    commandAliases.clear();
  }

  // The classes in the plug-in's own classes folder or jar.
  private List<Class<?>> getOwnClasses() throws Exception {
    Path source = Paths.get(getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
    try (FileSystem jar = Files.isDirectory(source) ? null : FileSystems.newFileSystem(source, (ClassLoader) null);
         Stream<Path> paths = Files.walk(jar == null ? source : jar.getPath("/"))) {
      List<Class<?>> classes = new ArrayList<>();
      for (Path path : paths.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList())) {
        String name = (jar == null ? source.relativize(path) : path).toString().replaceAll("^/|\\.class$", "");
        classes.add(Class.forName(name.replace('/', '.'), false, getClass().getClassLoader()));
      }
      return classes;
    }
  }
}
