/*
 * Singleton whose two fields both refer to the same immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder();
    public final Map emptyMap = Collections.EMPTY_MAP;

    public final Map map = emptyMap;
}
