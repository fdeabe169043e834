package kr.drateno.stoneagetokens;

import com.massivecraft.massivecore.MassivePlugin;

import kr.drateno.stoneagetokens.entity.MConfColl;
import kr.drateno.stoneagetokens.entity.ProfilesColl;
import kr.drateno.stoneagetokens.util.LicenseUtil;

import org.bukkit.Bukkit;

public class TokensPlugin extends MassivePlugin {

  private static TokensPlugin i;

  public TokensPlugin() {
    i = this;
  }

  public static TokensPlugin get() {
    return i;
  }

  // ---=== VERSION SYNC ===--- \\

  @Override
  public boolean isVersionSynchronized() {
    // Returning false lets this plugin's version differ from MassiveCore's.
    return false;
  }

  // ---=== ON-ENABLE SPOOL ===--- \\

  @Override
  public void onEnableInner() {
    // If registration fails, the plugin disables itself and returns before activateAuto, so none
    // of its collections or commands are activated.
    if (!new LicenseUtil("stoneage-tokens", this).register()) {
      Bukkit.getServer().getPluginManager().disablePlugin(this);
      return;
    }
    this.activateAuto();
  }

  // ---=== ON-DISABLE SPOOL ===--- \\

  @Override
  public void onDisable() {
    MConfColl.get().setActive(false);
    ProfilesColl.get().setActive(false);
    super.onDisable();
  }
}
