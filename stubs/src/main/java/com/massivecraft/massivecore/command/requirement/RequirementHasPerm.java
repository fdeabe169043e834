// Replacement for MassiveCore's RequirementHasPerm: holds when the sender has the permission's id.
package com.massivecraft.massivecore.command.requirement;

import com.massivecraft.massivecore.Identified;

import org.bukkit.command.CommandSender;

public class RequirementHasPerm {

  private final Identified perm;

  private RequirementHasPerm(Identified perm) {
    this.perm = perm;
  }

  public static RequirementHasPerm get(Identified perm) {
    return new RequirementHasPerm(perm);
  }

  public boolean apply(CommandSender sender) {
    return sender.hasPermission(perm.getId());
  }
}
