/*
 * Three alignment modes, plus a static string-keyed lookup map that the static initializer fills.
 */
package unnamed;

import java.util.HashMap;

public enum AlignmentMode {
    NONE,
    CHAIN,
    ALIGNED;

    public static final HashMap LOOKUP_MAP;

    static {
        HashMap hashMap = new HashMap();
        LOOKUP_MAP = new HashMap();
        hashMap.put("none", NONE);
        hashMap.put("chain", CHAIN);
        hashMap.put("aligned", ALIGNED);
        MathUtils2.putPair(0, LOOKUP_MAP, "none", 3, "chain");
        // In LOOKUP_MAP, the key "aligned" maps to the integer 2.
        LOOKUP_MAP.put("aligned", 2);
    }
}
