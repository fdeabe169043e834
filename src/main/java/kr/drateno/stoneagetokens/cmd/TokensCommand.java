package kr.drateno.stoneagetokens.cmd;

import com.massivecraft.massivecore.command.MassiveCommand;

/**
 * Base for every tokens command; enabling setup lets MassiveCore configure each one automatically.
 */
public class TokensCommand extends MassiveCommand {

  public TokensCommand() {
    this.setSetupEnabled(true);
  }
}
