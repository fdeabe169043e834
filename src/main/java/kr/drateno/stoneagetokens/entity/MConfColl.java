package kr.drateno.stoneagetokens.entity;

import com.massivecraft.massivecore.store.Coll;

public class MConfColl extends Coll<MConf> {
    private static MConfColl i = new MConfColl();
    public static MConfColl get() { return i; }

    private MConfColl() {
        super(MConf.class);
    }

    @Override
    public void setActive(boolean active) {
        super.setActive(active);
        if (!active) return;
        // This runs only after super has loaded the entity, and deactivating leaves MConf.i as it
        // was.
        MConf.i = this.entity;
    }

}
