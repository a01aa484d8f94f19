/*
 * Immutable value holding two sets, five maps and a flag, compared and hashed across all eight
 * fields. The static convertMap turns a map from string keys to collections of sets into an
 * ObjectToUniqueMap of Builders, with one Builder per inner set, ready to pass to the constructor.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CacheConfig {
    public final Set keys;
    public final Set values;
    public final Map mapA;
    public final Map mapB;
    public final Map mapC;
    public final Map mapD;
    public final Map mapE;
    public final boolean enabled;

    public CacheConfig(Builder builder, Builder valueSet, ObjectToUniqueMap uniqueMap2,
            ObjectToUniqueMap uniqueMap3, ObjectToUniqueMap uniqueMap4, ObjectToUniqueMap uniqueMap5,
            ObjectToUniqueMap uniqueMap6, int enabled) {
        // Each getClass() call rejects a null argument with NullPointerException before the field
        // is assigned, so no field is ever null.
        builder.getClass();
        this.keys = builder;
        valueSet.getClass();
        this.values = valueSet;
        uniqueMap2.getClass();
        this.mapA = uniqueMap2;
        uniqueMap3.getClass();
        this.mapB = uniqueMap3;
        uniqueMap4.getClass();
        this.mapC = uniqueMap4;
        uniqueMap5.getClass();
        this.mapD = uniqueMap5;
        uniqueMap6.getClass();
        this.mapE = uniqueMap6;
        // Any nonzero int enables; only 0 gives false.
        this.enabled = enabled != 0;
    }

    public static ObjectToUniqueMap convertMap(Map map) {
        // Keys must be Strings and values iterable collections of sets, or the casts throw
        // ClassCastException.
        ObjectToUniqueMap uniqueMap = new ObjectToUniqueMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // For example, key "a" mapped to [{x}, {y, z}] becomes "a" mapped to a Builder holding
            // one Builder made from {x} and one made from {y, z}.
            Builder builder = new Builder(0);
            for (Set set : (Set<Set>) entry.getValue()) {
                builder.add(new Builder(set));
            }
            uniqueMap.put((String) entry.getKey(), builder);
        }
        return uniqueMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheConfig) {
                CacheConfig configVar = (CacheConfig) obj;
                if (this.keys.equals(configVar.keys) && this.values.equals(configVar.values)
                        && this.mapA.equals(configVar.mapA) && this.mapB.equals(configVar.mapB)
                        && this.mapC.equals(configVar.mapC) && this.mapD.equals(configVar.mapD)
                        && this.mapE.equals(configVar.mapE) && this.enabled == configVar.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Slot 7 is a fixed Boolean.FALSE and slot 8 holds the flag as 1 or 0. Reordering or
        // changing the slots changes every hash, but equals stays consistent while every compared
        // field is included.
        Object[] os = new Object[9];
        Boolean falseBox = Boolean.FALSE;
        Integer enabledBox = this.enabled ? 1 : 0;
        os[0] = this.keys;
        os[1] = this.values;
        os[2] = this.mapA;
        os[3] = this.mapB;
        os[4] = this.mapC;
        os[5] = this.mapD;
        os[6] = this.mapE;
        os[7] = falseBox;
        os[8] = enabledBox;
        return Objects.hash(os);
    }
}
