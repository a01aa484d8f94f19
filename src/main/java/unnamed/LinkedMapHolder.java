/*
 * Read-only map holder built from a LinkedHashMap. Its Lazy4 values() returns the holder's
 * readOnlyMap field itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends ReadOnlyMapHolder implements Lazy4 {
    @Override // unnamed.Lazy4
    public final Object values() {
        return this.readOnlyMap;
    }

    public LinkedMapHolder(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
