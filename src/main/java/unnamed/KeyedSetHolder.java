/*
 * Value object pairing a set of keys with an optional CoroutineSuspend tag; equality and hashing
 * both cover the keys and the tag. EMPTY holds an empty set and no tag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

public final class KeyedSetHolder {
    public static final KeyedSetHolder EMPTY;
    public final Set keys;
    public final CoroutineSuspend tag;

    static {
        ArrayList arrayList = new ArrayList();
        EMPTY = new KeyedSetHolder(CollectionsKt.toSet(arrayList), null);
    }

    public KeyedSetHolder(Set set, CoroutineSuspend coroutineSuspend) {
        this.keys = set;
        this.tag = coroutineSuspend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedSetHolder) {
            KeyedSetHolder keyedSetHolder = (KeyedSetHolder) obj;
            // Set equality ignores element order, and the tags compare null-safely, so two null
            // tags match.
            if (keyedSetHolder.keys.equals(this.keys) && Intrinsics.areEqual(keyedSetHolder.tag, this.tag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty set, whose hash is 0, with a null tag gives (0 + 1517) * 41 = 62197.
        int iHashCode = (this.keys.hashCode() + 1517) * 41;
        CoroutineSuspend coroutineSuspend = this.tag;
        return iHashCode + (coroutineSuspend != null ? coroutineSuspend.hashCode() : 0);
    }
}
