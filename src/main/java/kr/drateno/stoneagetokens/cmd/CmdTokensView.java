package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.command.type.sender.TypePlayer;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.stoneagetokens.Perm;
import kr.drateno.stoneagetokens.api.TokensAPI;
import kr.drateno.stoneagetokens.entity.MConf;

import org.bukkit.entity.Player;

public class CmdTokensView extends TokensCommand {

  private static CmdTokensView i = new CmdTokensView();
  public static CmdTokensView get() { return i; }

  /**
   * Needs only Perm.VIEW; the target player is not notified.
   */
  public CmdTokensView() {
    this.setDesc("view another player's token balance");
    this.addParameter(TypePlayer.get(), "player");
    this.addRequirements(RequirementHasPerm.get(Perm.VIEW));
  }

  /**
   * Reads another player's balance for the sender; the message takes the name first and the
   * balance second.
   */
  @Override
  public void perform() throws MassiveException {

    // Get player
    Player player = this.readArgAt(0);

    // Message
    MixinMessage.get().msgOne(sender, MConf.get().otherBalance, player.getName(), TokensAPI.getPlayerBalance(player));
  }
}
