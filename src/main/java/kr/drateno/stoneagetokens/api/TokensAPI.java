package kr.drateno.stoneagetokens.api;

import kr.drateno.stoneagetokens.entity.Profiles;
import kr.drateno.stoneagetokens.entity.object.Profile;

import org.bukkit.entity.Player;

/**
 * Balance helpers keyed by player UUID. Each mutator marks both the profile and the Profiles
 * collection as changed.
 */
public class TokensAPI {

  /**
   * No check is made on the amount's sign or on the resulting balance.
   */
  public static void addPlayer(Player player, long amount) {
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    profile.setBalance(profile.getBalance() + amount);
    profile.changed();
    Profiles.get().changed();
  }

  public static void removePlayer(Player player, long amount) {
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    profile.setBalance(profile.getBalance() - amount);
    profile.changed();
    Profiles.get().changed();
  }

  public static void setPlayer(Player player, long amount) {
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    profile.setBalance(amount);
    profile.changed();
    Profiles.get().changed();
  }

  public static long getPlayerBalance(Player player) {
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    return profile.getBalance();
  }

  public static boolean canAffordPlayer(Player player, int amount) {
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    // A balance equal to the amount counts as affordable: 50 - 50 = 0.
    return profile.getBalance() - amount >= 0;
  }

  public static String getFormattedBalance(Player player) {
    Profile profile = Profiles.get().getProfile(player.getUniqueId());
    // Groups digits, so 1234567 becomes "1,234,567" in an English locale.
    return String.format("%,d", profile.getBalance());
  }
}
