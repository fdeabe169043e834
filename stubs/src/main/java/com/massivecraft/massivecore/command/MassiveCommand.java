// Replacement for MassiveCore's MassiveCommand: parameters, requirements, children, dispatch and a default help.
package com.massivecraft.massivecore.command;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.Type;
import com.massivecraft.massivecore.mixin.MixinMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class MassiveCommand {

  public CommandSender sender;
  private List<String> args;

  private String desc = "";
  private boolean setupEnabled;
  private MassiveCommand parent;
  private List<MassiveCommand> children;
  private final List<String> aliases = new ArrayList<>();
  private final List<Type<?>> types = new ArrayList<>();
  private final List<String> parameters = new ArrayList<>();
  private final List<RequirementHasPerm> requirements = new ArrayList<>();

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setSetupEnabled(boolean setupEnabled) {
    this.setupEnabled = setupEnabled;
  }

  public List<String> getAliases() {
    return aliases;
  }

  public void addParameter(Type<?> type, String name) {
    types.add(type);
    parameters.add("<" + name + ">");
  }

  public void addParameter(Type<?> type, String name, String defaultDesc) {
    types.add(type);
    parameters.add("[" + name + "=" + defaultDesc + "]");
  }

  public void addRequirements(RequirementHasPerm... requirements) {
    this.requirements.addAll(Arrays.asList(requirements));
  }

  @SuppressWarnings("unchecked")
  public <T> T readArgAt(int index) throws MassiveException {
    return (T) types.get(index).read(args.get(index), sender);
  }

  public <T> T readArgAt(int index, T defaultValue) throws MassiveException {
    return index < args.size() ? readArgAt(index) : defaultValue;
  }

  // Setup: each public MassiveCommand field is a child, named by its class name less this one's.
  public List<MassiveCommand> getChildren() {
    if (children != null) return children;
    children = new ArrayList<>();
    for (Field field : setupEnabled ? getClass().getFields() : new Field[0]) {
      if (!MassiveCommand.class.isAssignableFrom(field.getType())) continue;
      try {
        MassiveCommand child = (MassiveCommand) field.get(this);
        child.parent = this;
        child.aliases.add(child.getClass().getSimpleName().substring(getClass().getSimpleName().length()).toLowerCase());
        children.add(child);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return children;
  }

  public String getUsage() {
    StringBuilder usage = new StringBuilder(parent == null ? "/" : parent.getUsage() + " ").append(getAliases().get(0));
    for (String parameter : parameters) usage.append(' ').append(parameter);
    return usage.toString();
  }

  public void execute(CommandSender sender, List<String> args) {
    for (RequirementHasPerm requirement : requirements) {
      if (!requirement.apply(sender)) {
        MixinMessage.get().msgOne(sender, "<b>You don't have permission to do that.");
        return;
      }
    }
    for (MassiveCommand child : args.isEmpty() ? new ArrayList<MassiveCommand>() : getChildren()) {
      if (child.getAliases().contains(args.get(0).toLowerCase())) {
        child.execute(sender, args.subList(1, args.size()));
        return;
      }
    }
    if (parameters.stream().filter(parameter -> parameter.startsWith("<")).count() > args.size()) {
      MixinMessage.get().msgOne(sender, "<b>Usage: %s", getUsage());
      return;
    }
    this.sender = sender;
    this.args = args;
    try {
      perform();
    } catch (MassiveException e) {
      MixinMessage.get().msgOne(sender, e.getMessage());
    }
  }

  public void perform() throws MassiveException {
    for (MassiveCommand child : getChildren()) {
      MixinMessage.get().msgOne(sender, "<i>%s <g>%s", child.getUsage(), child.desc);
    }
  }
}
