/*
 * Holds the plugin's configurable settings as one stored MassiveCore entity, made up of the
 * command aliases and the message templates, and reached through the static get().
 */
package kr.drateno.stoneagetokens.entity;

import com.massivecraft.massivecore.command.editor.annotation.EditorName;
import com.massivecraft.massivecore.store.Entity;
import com.massivecraft.massivecore.util.MUtil;

import java.util.List;

@EditorName("config")
public class MConf extends Entity<MConf> {

    // -------------------------------------------- //
    // META
    // -------------------------------------------- //
    protected static transient MConf i;
    public static MConf get() { return i; }

    // -------------------------------------------- //
    // FIELDS
    // -------------------------------------------- //
    public List<String> cmdAliases = MUtil.list("tokens", "token");

    /**
     * Templates are filled with String.format style arguments. %,d takes the amount with digit
     * grouping, so 1500 shows as 1,500, and %s takes a player name. Here the amount comes before
     * the name.
     */
    public String addedTokens = "<g>You have added <i>%,d token(s) <g>to <i>%s's <g>account.";
    public String receivedTokens = "<g>You have received <i>%,d token(s)<g>.";
    public String removedTokens = "<g>You have removed <i>%,d token(s) <g>from <i>%s's <g>account.";
    public String tokensRemoved = "<i>%,d token(s) <b>were removed from your account.";
    public String resetTokens = "<g>You reset <i>%s's <g>token balance.";
    public String tokensReset = "<b>Your token balance was reset.";

    public String invalidAmount = "<b>The amount you entered is invalid.";

    public String cannotAfford = "<b>You cannot afford to send <i>%,d token(s) to <i>%s<b>.";
    public String sentTokens = "<g>You've sent <i>%,d token(s) <g> to <i>%s<g>.";
    public String receivedSentTokens = "<g>You received <i>%,d token(s) from <i>%s<g>.";

    /**
     * Unlike the other two-argument templates, this one puts the name first and the amount second,
     * so callers must pass arguments in that order.
     */
    public String setTokens = "<g>You set <i>%s's <g>token balance to <i>%,d<g>.";
    public String tokensSet = "<g>Your token balance was set to <i>%,d<g>.";

    public String tokensBalance = "<g>Your token balance is: <i>%,d token(s)<g>.";
    public String otherBalance = "<i>%s's <g>token balance is: <i>%,d token(s)<g>.";

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //
    @Override
    public MConf load(MConf that) {
        // Only the superclass load runs here, whereas Profiles.load also copies its set
        // explicitly.
        super.load(that);
        return this;
    }

}
