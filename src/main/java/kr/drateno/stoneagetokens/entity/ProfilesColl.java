package kr.drateno.stoneagetokens.entity;

import com.massivecraft.massivecore.store.Coll;

public class ProfilesColl extends Coll<Profiles> {
    private static ProfilesColl i = new ProfilesColl();
    public static ProfilesColl get() { return i; }

    private ProfilesColl() {
        super(Profiles.class);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        if (!active) return;
        // This runs only after super has loaded the entity, and deactivating leaves Profiles.i
        // pointing at the old one.
        Profiles.i = this.entity;
    }

}
