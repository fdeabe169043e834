/*
 * Keeps the set of player profiles as one stored entity and looks them up by UUID, adding a new
 * profile when none matches.
 */
package kr.drateno.stoneagetokens.entity;

import com.massivecraft.massivecore.collections.MassiveSet;
import com.massivecraft.massivecore.command.editor.annotation.EditorName;
import com.massivecraft.massivecore.store.Entity;

import java.util.UUID;

import kr.drateno.stoneagetokens.entity.object.Profile;

@EditorName("config")
public class Profiles extends Entity<Profiles> {

    // -------------------------------------------- //
    // META
    // -------------------------------------------- //
    protected static transient Profiles i;
    public static Profiles get() { return i; }

    // -------------------------------------------- //
    // FIELDS
    // -------------------------------------------- //
    public MassiveSet<Profile> profiles = new MassiveSet<>();

    // -------------------------------------------- //
    // API
    // -------------------------------------------- //
    public void setProfiles(MassiveSet<Profile> profiles) {
        this.profiles = profiles;
    }

    public MassiveSet<Profile> getProfiles() {
        return profiles;
    }

    /**
     * Scans the set linearly, comparing each profile's UUID with equals. When nothing matches, it
     * creates a profile with 0, adds it and returns it, so the result is never null.
     */
    public Profile getProfile(UUID uuid) {
        for(Profile profile : profiles) {
            if(profile.getUuid().equals(uuid)) {
                return profile;
            }
        }

        Profile profile = new Profile(uuid, 0);
        profiles.add(profile);

        return profile;
    }

    // -------------------------------------------- //
    // OVERRIDE
    // -------------------------------------------- //
    @Override
    public Profiles load(Profiles that) {
        super.load(that);
        // Takes the loaded set by reference, so this entity and that share the same set
        // afterwards.
        this.setProfiles(that.profiles);
        return this;
    }

}
