package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.primitive.TypeBooleanTrue;
import com.massivecraft.massivecore.command.type.primitive.TypeInteger;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.stoneagetokens.Perm;
import kr.drateno.stoneagetokens.api.TokensAPI;
import kr.drateno.stoneagetokens.entity.MConf;

import org.bukkit.entity.Player;

public class CmdTokensRemove extends TokensCommand {

  private static CmdTokensRemove i = new CmdTokensRemove();
  public static CmdTokensRemove get() { return i; }

  public CmdTokensRemove() {
    this.setDesc("remove tokens from a player's balance");
    this.addParameter(TypePlayer.get(), "player");
    this.addParameter(TypeInteger.get(), "amount");
    // Silent defaults to true, so the player is only notified when silent is passed as false.
    this.addParameter(TypeBooleanTrue.get(), "silent", "true");
    this.addRequirements(RequirementHasPerm.get(Perm.REMOVE));
  }

  /**
   * The amount is subtracted without comparing it to the current balance.
   */
  @Override
  public void perform() throws MassiveException {

    // Get player
    Player player = this.readArgAt(0);

    // Get amount
    int amount = this.readArgAt(1);

    // Get silent
    boolean silent = this.readArgAt(2, true);

    // Remove from balance
    TokensAPI.removePlayer(player, amount);

    // Notify + Message
    if (!silent) {
      // tokensRemoved goes to the affected player; removedTokens, below, goes to the sender.
      MixinMessage.get().msgOne(player, MConf.get().tokensRemoved, amount);
    }
    MixinMessage.get().msgOne(sender, MConf.get().removedTokens, amount, player.getName());
  }
}
