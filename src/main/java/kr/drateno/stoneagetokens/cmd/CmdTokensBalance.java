package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;
import com.massivecraft.massivecore.mixin.MixinMessage;

import kr.drateno.stoneagetokens.Perm;
import kr.drateno.stoneagetokens.api.TokensAPI;
import kr.drateno.stoneagetokens.entity.MConf;

import org.bukkit.entity.Player;

public class CmdTokensBalance extends TokensCommand {

  private static CmdTokensBalance i = new CmdTokensBalance();
  public static CmdTokensBalance get() { return i; }

  /**
   * Takes no parameters; the balance shown is always the sender's own.
   */
  public CmdTokensBalance() {
    this.setDesc("view your tokens balance");
    this.addRequirements(RequirementHasPerm.get(Perm.BALANCE));
  }

  @Override
  public void perform() {
    // The sender is cast directly to Player before the lookup.
    Player player = (Player) sender;
    MixinMessage.get().msgOne(player, MConf.get().tokensBalance, TokensAPI.getPlayerBalance(player));
  }
}
