// Replacement for MassiveCore's MixinMessage: formats a message, colours its tags <g> <i> <b> and sends it.
package com.massivecraft.massivecore.mixin;

import org.bukkit.command.CommandSender;

public class MixinMessage {

  private static MixinMessage i = new MixinMessage();
  public static MixinMessage get() { return i; }

  public void msgOne(CommandSender sendee, String msg, Object... args) {
    String message = args.length == 0 ? msg : String.format(msg, args);
    sendee.sendMessage(message.replace("<g>", "\u00a7a").replace("<i>", "\u00a7e").replace("<b>", "\u00a7c"));
  }
}
