package kr.drateno.stoneagetokens;

import com.massivecraft.massivecore.Identified;

public enum Perm implements Identified {

  BASECOMMAND,
  ADD,
  BALANCE,
  REMOVE,
  RESET,
  SEND,
  SET,
  VIEW;

  /**
   * Each id is "stoneagetokens." plus the lowercased constant name, e.g. stoneagetokens.send.
   */
  private final String id = "stoneagetokens." + name().toLowerCase();

  @Override
  public String getId() {
    return id;
  }
}
