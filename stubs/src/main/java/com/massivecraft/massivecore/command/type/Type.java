// Replacement for MassiveCore's Type: reads one typed command argument.
package com.massivecraft.massivecore.command.type;

import com.massivecraft.massivecore.MassiveException;

import org.bukkit.command.CommandSender;

public interface Type<T> {

  T read(String arg, CommandSender sender) throws MassiveException;
}
