/*
 * Immutable key of a string and a LengthKind; equals and hashCode use only these two fields, so
 * equal keys hash alike in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 {
    public CacheKey2(String key, LengthKind mode) {
        this.key = key;
        this.kind = mode;
    }

    public final String key;
    public final LengthKind kind;

    @Override
    public int hashCode() {
        // The constant false term shifts every hash by the same amount; a key hash of 1 gives (961
        // + 1237) * 31 = 68138, and then the kind's hash is added.
        int result = (this.key.hashCode() * 961 + Boolean.hashCode(false)) * 31;
        return this.kind.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
       if (this != other) {
            if (other != null) {
               Class otherClass = other.getClass();
               if (CacheKey2.class == otherClass) {
                 CacheKey2 otherOne = (CacheKey2) other;
                 if (Intrinsics.areEqual(key,otherOne.key) && kind== otherOne.kind) {
                     return true;
                 }
               }
            }
            return false;
        }

       return true;
    }
}
