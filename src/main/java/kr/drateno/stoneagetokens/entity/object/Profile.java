package kr.drateno.stoneagetokens.entity.object;

import java.util.UUID;

import kr.drateno.stoneagetokens.entity.Profiles;

public class Profile {
    private final UUID uuid;
    private long balance;

    public Profile(UUID uuid, long balance) {
        this.uuid = uuid;
        this.balance = balance;
    }

    public UUID getUuid() {
        return uuid;
    }

    public long getBalance() {
        return balance;
    }

    /**
     * This does not persist anything, so call changed() afterwards to have it saved.
     */
    public void setBalance(long balance) {
        this.balance = balance;
    }

    /**
     * This goes through Profiles.get(), so the whole Profiles store is marked changed, not this
     * profile alone.
     */
    public void changed() {
        Profiles.get().changed();
    }

}
