/*
 * Holds optional lower and upper long bounds and exports them as a map under keys 0 and 1. Either
 * value may be null.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairRecord extends SerializableState {

    public Long lowerBound;
    public Long upperBound;
    public LongPairRecord() {

    }

    @Override
    public final HashMap buildDefaultMap() {
        HashMap map = new HashMap();
        map.put(0, lowerBound);
        map.put(1, upperBound);
        return map;
    }

}
