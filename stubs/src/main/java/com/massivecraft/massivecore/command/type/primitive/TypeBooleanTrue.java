// Replacement for MassiveCore's TypeBooleanTrue: true/false, yes/no or on/off.
package com.massivecraft.massivecore.command.type.primitive;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.type.Type;

import org.bukkit.command.CommandSender;

public class TypeBooleanTrue implements Type<Boolean> {

  private static TypeBooleanTrue i = new TypeBooleanTrue();
  public static TypeBooleanTrue get() { return i; }

  @Override
  public Boolean read(String arg, CommandSender sender) throws MassiveException {
    switch (arg.toLowerCase()) {
      case "true": case "yes": case "on":
        return true;
      case "false": case "no": case "off":
        return false;
      default:
        throw new MassiveException("<b>\"" + arg + "\" is not true or false.");
    }
  }
}
