/*
 * Listens for Bukkit events. On join, it makes sure the Profiles store holds a profile for the
 * player. On an entity death caused by a player, it sometimes grants that killer tokens through
 * TokensAPI. A single eagerly created instance is reached through get().
 */
package kr.drateno.stoneagetokens.engine;

import com.massivecraft.massivecore.Engine;

import java.util.concurrent.ThreadLocalRandom;

import kr.drateno.stoneagetokens.api.TokensAPI;
import kr.drateno.stoneagetokens.entity.Profiles;
import kr.drateno.stoneagetokens.entity.object.Profile;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class EngineTokens extends Engine {

    // -------------------------------------------- //
    // STATIC
    // -------------------------------------------- //
    private static EngineTokens i = new EngineTokens();

    public static EngineTokens get() {
        return i;
    }

    // -------------------------------------------- //
    // LISTENERS
    // -------------------------------------------- //
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        if(Profiles.get().getProfile(player.getUniqueId()) == null) {
            Profiles.get().getProfiles().add(new Profile(player.getUniqueId(), 0));
            // Marks the shared Profiles entity as modified after its set was changed.
            Profiles.get().changed();
        }
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onKillEntity(EntityDeathEvent event) {
        if(event.getEntity().getKiller() == null) return;

        if(ThreadLocalRandom.current().nextDouble() > 0.1) return; // 10% chance

        // nextInt excludes its upper bound, so nextInt(1, 2) always yields 1 token.
        TokensAPI.addPlayer(event.getEntity().getKiller(), ThreadLocalRandom.current().nextInt(1, 2));
    }

}
