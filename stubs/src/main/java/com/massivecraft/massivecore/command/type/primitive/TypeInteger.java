// Replacement for MassiveCore's TypeInteger: a whole number.
package com.massivecraft.massivecore.command.type.primitive;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.type.Type;

import org.bukkit.command.CommandSender;

public class TypeInteger implements Type<Integer> {

  private static TypeInteger i = new TypeInteger();
  public static TypeInteger get() { return i; }

  @Override
  public Integer read(String arg, CommandSender sender) throws MassiveException {
    try {
      return Integer.valueOf(arg);
    } catch (NumberFormatException e) {
      throw new MassiveException("<b>\"" + arg + "\" is not a whole number.");
    }
  }
}
