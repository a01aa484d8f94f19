/*
 * Map holder whose copyUnmodifiable deep-copies its read-only map. Each value is cast to
 * ContextProvider and replaced by its own unmodifiable copy, and the new map is returned wrapped
 * by Collections.unmodifiableMap.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;

public final class UnmodifiableMapField extends ReadOnlyMapHolder
{
    public static final int DEFAULT_TAG;

    static
    {
        Map mapStatic = Collections.EMPTY_MAP;
        ArgHolder.of(mapStatic);
        DEFAULT_TAG = 0;
    }

    public static MapBuilder newBuilder(int arg)
    {
        return new MapBuilder(arg);
    }

    @Override
    public final Map copyUnmodifiable()
    {
        Map coin = readOnlyMap;
        Map copy = MathUtil.newMap(coin.size());
        for (Map.Entry entry : (Set<Map.Entry>) coin.entrySet())
        {
            ContextProvider stream = (ContextProvider) entry.getValue();
            // A value that is not a ContextProvider fails with ClassCastException, and a null
            // value fails with NullPointerException.
            copy.put(entry.getKey(), stream.copyUnmodifiable());
        }
        return Collections.unmodifiableMap(copy);
    }

    public UnmodifiableMapField(LinkedHashMap mapHolder)
    {
        super(mapHolder);
    }
}
