package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.primitive.TypeBooleanTrue;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.stoneagetokens.Perm;
import kr.drateno.stoneagetokens.entity.MConf;
import kr.drateno.stoneagetokens.entity.Profiles;
import kr.drateno.stoneagetokens.entity.object.Profile;

import org.bukkit.entity.Player;

public class CmdTokensReset extends TokensCommand {

  private static CmdTokensReset i = new CmdTokensReset();
  public static CmdTokensReset get() { return i; }

  public CmdTokensReset() {
    this.setDesc("reset a player's balance");
    this.addParameter(TypePlayer.get(), "player");
    // Silent is argument index 1 here because there is no amount parameter; it defaults to true.
    this.addParameter(TypeBooleanTrue.get(), "silent", "true");
    this.addRequirements(RequirementHasPerm.get(Perm.RESET));
  }

  @Override
  public void perform() throws MassiveException {

    // Get player
    Player player = this.readArgAt(0);

    // Get silent
    boolean silent = this.readArgAt(1, true);
    // Writes the balance directly instead of through TokensAPI, but repeats the same two changed()
    // calls as the other edits.
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    profile.setBalance(0);
    profile.changed();
    Profiles.get().changed();

    // Notify + Message
    if (!silent) {
      // tokensReset takes no format arguments.
      MixinMessage.get().msgOne(player, MConf.get().tokensReset);
    }
    MixinMessage.get().msgOne(sender, MConf.get().resetTokens, player.getName());
  }
}
