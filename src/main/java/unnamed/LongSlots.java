/*
 * Holds five nullable Long values and exposes them as a map keyed by 0 to 4. An unset slot still
 * appears as a key mapped to null.
 */
package unnamed;

import java.util.HashMap;

public final class LongSlots extends SerializableState {
    public Long slot0;
    public Long slot1;
    public Long slot2;
    public Long slot3;
    public Long slot4;

    @Override
    public final HashMap buildDefaultMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.slot0);
        hashMap.put(1, this.slot1);
        hashMap.put(2, this.slot2);
        hashMap.put(3, this.slot3);
        hashMap.put(4, this.slot4);
        return hashMap;
    }
}
