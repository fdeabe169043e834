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

public class CmdTokensAdd extends TokensCommand {

  private static CmdTokensAdd i = new CmdTokensAdd();
  public static CmdTokensAdd get() { return i; }

  public CmdTokensAdd() {
    this.setDesc("add tokens to a player's balance");
    this.addParameter(TypePlayer.get(), "player");
    // Zero or negative amounts are not rejected before reaching TokensAPI.addPlayer.
    this.addParameter(TypeInteger.get(), "amount");
    // Unlike remove, reset and set, silent defaults to false here, so the player is told unless
    // silent is given.
    this.addParameter(TypeBooleanTrue.get(), "silent", "false");
    this.addRequirements(RequirementHasPerm.get(Perm.ADD));
  }

  @Override
  public void perform() throws MassiveException {

    // Get player
    Player player = this.readArgAt(0);

    // Get amount
    int amount = this.readArgAt(1);

    // Get silent
    boolean silent = this.readArgAt(2, false);

    // Add to balance
    TokensAPI.addPlayer(player, amount);

    // Notify + Message
    if (!silent) {
      MixinMessage.get().msgOne(player, MConf.get().receivedTokens, amount);
    }
    // The sender's message takes the amount first and the player name second.
    MixinMessage.get().msgOne(sender, MConf.get().addedTokens, amount, player.getName());
  }
}
