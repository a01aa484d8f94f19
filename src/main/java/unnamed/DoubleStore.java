/*
 * Holds doubles by key in a map guarded by this object's lock. Reads of an absent key return 0.0,
 * and reset stores an explicit 0.0.
 */
package unnamed;

import java.util.HashMap;

public final class DoubleStore {
    public final HashMap values = new HashMap();

    public final double getValue(String key) {
        Double value;
        synchronized(this) {
            value = (Double)this.values.get(key);
        }

        double result;
        if (value != null) {
            result = value.doubleValue();
        } else {
            result = 0.0D;
        }

        return result;
    }

    public final synchronized void reset(String key) {
        this.values.put(key, 0.0D);
    }
}
