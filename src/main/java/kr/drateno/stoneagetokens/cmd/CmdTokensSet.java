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

public class CmdTokensSet extends TokensCommand {

  private static CmdTokensSet i = new CmdTokensSet();
  public static CmdTokensSet get() { return i; }

  public CmdTokensSet() {
    this.setDesc("set a player's balance");
    this.addParameter(TypePlayer.get(), "player");
    this.addParameter(TypeInteger.get(), "amount");
    // Silent defaults to true, so the player hears about the new balance only when silent is
    // false.
    this.addParameter(TypeBooleanTrue.get(), "silent", "true");
    this.addRequirements(RequirementHasPerm.get(Perm.SET));
  }

  /**
   * The given amount replaces the balance outright, with no range check.
   */
  @Override
  public void perform() throws MassiveException {

    // Get player
    Player player = this.readArgAt(0);

    // Get amount
    int amount = this.readArgAt(1);

    // Get silent
    boolean silent = this.readArgAt(2, true);

    // Set amount to balance
    TokensAPI.setPlayer(player, amount);

    // Message
    if (!silent) {
      MixinMessage.get().msgOne(player, MConf.get().tokensSet, amount);
    }
    // The argument order here is name then amount, the reverse of the add and remove messages.
    MixinMessage.get().msgOne(sender, MConf.get().setTokens, player.getName(), amount);
  }
}
