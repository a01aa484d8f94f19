/*
 * Abstract base holding one value plus an initially empty LinkedHashMap. Equality and hashing go
 * through getValue() rather than the field, so a subclass overriding getValue changes both. The
 * map plays no part in equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public abstract class ValueHolder7 {
    public final Object value;

    /**
     * Created empty for each instance; it fills only through reads and writes by other code.
     */
    public final LinkedHashMap cache;

    public ValueHolder7(Object value) {
        this.value = value;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        cache = linkedHashMap;
    }

    public Object getValue() {
        return value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder7)) {
            return false;
        }
        return Intrinsics.areEqual(getValue(), ((ValueHolder7) obj).getValue());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses getValue() like equals, so equal holders give equal hashes.
        return getValue().hashCode();
    }
}
