/*
 * Wraps a string as a key whose equality, hash and text form all come from that string, so keys
 * built from equal strings are interchangeable in maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
    public final String value;

    public NamedKey(String value) {
        // Fails with a NullPointerException on null, so value is never null afterwards.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedKey)) {
            return false;
        }
        NamedKey namedKey = (NamedKey) obj;
        String str = this.value;
        String str2 = namedKey.value;
        return Intrinsics.areEqual(str, str2);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
