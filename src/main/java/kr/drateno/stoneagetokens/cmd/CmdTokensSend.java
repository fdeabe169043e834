package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.primitive.TypeInteger;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.stoneagetokens.Perm;
import kr.drateno.stoneagetokens.entity.MConf;
import kr.drateno.stoneagetokens.entity.Profiles;
import kr.drateno.stoneagetokens.entity.object.Profile;

import org.bukkit.entity.Player;

public class CmdTokensSend extends TokensCommand {

  private static CmdTokensSend i = new CmdTokensSend();
  public static CmdTokensSend get() { return i; }

  public CmdTokensSend() {
    this.setDesc("send tokens to another player");
    this.addParameter(TypePlayer.get(), "player");
    this.addParameter(TypeInteger.get(), "amount");
    this.addRequirements(RequirementHasPerm.get(Perm.SEND));
  }

  /**
   * The sender is cast to Player, since the tokens leave the sender's own profile.
   */
  @Override
  public void perform() throws MassiveException {

    // Get self
    Player player = (Player) sender;

    // Get other
    Player target = this.readArgAt(0);

    // Get amount
    int amount = this.readArgAt(1);
    // Zero and negative amounts are refused before any profile is touched, so a send can never
    // move tokens away from the target.
    if (amount <= 0) {
      MixinMessage.get().msgOne(player, MConf.get().invalidAmount);
      return;
    }
    Profile senderProfile = Profiles.get().getProfile(player.getUniqueId());
    Profile targetProfile = Profiles.get().getProfile(target.getUniqueId());
    // Sending the whole balance is allowed: 100 - 100 = 0 passes, 100 - 101 = -1 is refused.
    if (senderProfile.getBalance() - amount < 0) {
      MixinMessage.get().msgOne(player, MConf.get().cannotAfford, amount, target.getName());
      return;
    }
    // The sender is debited and told before the target is credited.
    senderProfile.setBalance(senderProfile.getBalance() - amount);
    senderProfile.changed();
    Profiles.get().changed();
    MixinMessage.get().msgOne(player, MConf.get().sentTokens, amount, target.getName());
    targetProfile.setBalance(targetProfile.getBalance() + amount);
    targetProfile.changed();
    Profiles.get().changed();
    MixinMessage.get().msgOne(target, MConf.get().receivedSentTokens, amount, player.getName());
  }
}
