package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.MassiveException;
import com.massivecraft.massivecore.command.requirement.RequirementHasPerm;

import java.util.List;

import kr.drateno.stoneagetokens.Perm;
import kr.drateno.stoneagetokens.entity.MConf;

public class CmdTokens extends TokensCommand {

  private static CmdTokens i = new CmdTokens();

  public static CmdTokens get() {
    return i;
  }

  /**
   * These are new instances, separate from the object each subcommand's own get() returns.
   */
  public CmdTokensAdd cmdTokensAdd = new CmdTokensAdd();
  public CmdTokensBalance cmdTokensBalance = new CmdTokensBalance();
  public CmdTokensRemove cmdTokensRemove = new CmdTokensRemove();
  public CmdTokensReset cmdTokensReset = new CmdTokensReset();
  public CmdTokensSend cmdTokensSend = new CmdTokensSend();
  public CmdTokensSet cmdTokensSet = new CmdTokensSet();
  public CmdTokensView cmdTokensView = new CmdTokensView();

  public CmdTokens() {
    this.addRequirements(RequirementHasPerm.get(Perm.BASECOMMAND));
  }

  /**
   * Aliases come from MConf, so the base command's names follow the config.
   */
  public List<String> getAliases() {
    return MConf.get().cmdAliases;
  }

  @Override
  public void perform() throws MassiveException {
    super.perform();
  }
}
