/*
 * Indexes KeyedMaps by RangeKey, built over a shared TrackProvider with a fixed step. The
 * constructor builds a map for each given key and keeps only the non-empty ones as the fully
 * bounded set. lookup answers fully bounded keys directly; partial patterns are matched against
 * that set, and their maps are built lazily and cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class RangeIndex {
    /**
     * Shared instance over TrackProvider.INSTANCE with step 1 and the default key set.
     */
    public static final RangeIndex DEFAULT = new RangeIndex(TrackProvider.INSTANCE, 1, RangeKeySets.DEFAULT);
    public final TrackProvider source;
    public final int step;
    public final LinkedHashMap fullyBoundedMap;
    /**
     * Cache for lookups by partial patterns; it is filled lazily by lookup and holds null results
     * too.
     */
    public final LinkedHashMap partialMap;
    public final Set keys;

    public RangeIndex(TrackProvider source, int step, Set rangeKeys) {
        this.source = source;
        this.step = step;
        this.fullyBoundedMap = new LinkedHashMap();
        this.partialMap = new LinkedHashMap();
        for (Object encodingKey : rangeKeys) {
            RangeKey key = (RangeKey) encodingKey;
            KeyedMap target = new KeyedMap(new RangeView(this.source, key), this.step);
            // A key is indexed only if its map has at least one entry, so keys with no data do not
            // appear in keys.
            if (!new ArrayList(target.entries.keySet()).isEmpty()) {
                this.fullyBoundedMap.put(key, target);
            }
        }
        this.keys = this.fullyBoundedMap.keySet();
    }

    public final KeyedMap lookup(RangeKey pattern) {
        boolean fullyBounded = pattern.isFullyBounded();
        LinkedHashMap fullyBoundedMap = this.fullyBoundedMap;
        if (fullyBounded) {
            // Fully bounded patterns are never cached separately; an unknown one simply yields
            // null.
            return (KeyedMap) fullyBoundedMap.get(pattern);
        }
        LinkedHashMap partialMap = this.partialMap;
        Object target = partialMap.get(pattern);
        if (target == null) {
            Set candidates = fullyBoundedMap.keySet();
            pattern.getClass();
            candidates.getClass();
            boolean matchExists;
            if (!pattern.isFullyBounded()) {
                // Find any fully bounded key that the partial pattern covers.
                Object match = null;
                Iterator iterator = candidates.iterator();
                while (iterator.hasNext()) {
                    RangeKey candidate = (RangeKey) iterator.next();
                    AutoPageUi.requireTrueOrFail("Fully specified range is not actually fully specified.", candidate.isFullyBounded());
                    int value = pattern.value;
                    // A pattern value of 0 matches any candidate value; otherwise the values must
                    // be equal.
                    if (value != 0 && value != candidate.value) {
                        continue;
                    }
                    AutoPageUi.requireTrueOrFail("Fully specified range is not actually fully specified.", candidate.isFullyBounded());
                    int kind = pattern.kind;
                    if (kind != 0) {
                        int candidateKind = candidate.kind;
                        // Kind 0 in the pattern matches any kind. Kind 2 matches any candidate
                        // kind except 1, and any other kind must equal the candidate's. For
                        // example, pattern kind 2 against candidate kind 3 matches, but against
                        // kind 1 it is skipped.
                        if ((kind != 2 || candidateKind == 1) && kind != candidateKind) {
                            continue;
                        }
                    }
                    match = candidate;
                    break;
                }
                matchExists = match != null;
            } else {
                matchExists = candidates.contains(pattern);
            }
            if (matchExists) {
                // The new map is built for the partial pattern itself, not for the matched fully
                // bounded key; the match only decides whether a map is built.
                RangeView view = new RangeView(this.source, pattern);
                target = new KeyedMap(view, this.step);
            } else {
                target = null;
            }
            partialMap.put(pattern, target);
        }
        return (KeyedMap) target;
    }
}
