/*
 * Presents one slot of a SearchRequest's parallel keysArray and valuesArray as a Map.Entry,
 * addressed by a fixed index. The map's modCount is captured at construction, and every read or
 * write first compares it with the current count, so any later modification of the map makes the
 * entry unusable. setValue writes straight into the shared valuesArray, creating it sized to
 * keysArray when it is still null.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntryMarker {
    public final SearchRequest map;
    public final int index;
    /**
     * Snapshot of map.modCount taken once in the constructor and never refreshed, so an entry
     * stays valid only until the map's next modification.
     */
    public final int expectedModCount;

    public BackingMapEntry(SearchRequest searchRequest, int i) {
        this.map = searchRequest;
        this.index = i;
        this.expectedModCount = searchRequest.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return KotlinChecks.areEqual(entry.getKey(), getKey()) && KotlinChecks.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.valuesArray;
        // Dereferencing the array fails fast with a NullPointerException when no values array has
        // been allocated yet.
        objArr.getClass();
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        int iHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        // Follows the Map.Entry hash contract: key hash XOR value hash, with null counting as 0;
        // e.g. key hash 5 and value hash 3 give 6.
        return iHashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        SearchRequest searchRequest = this.map;
        searchRequest.checkIsMutable();
        Object[] objArr = searchRequest.valuesArray;
        if (objArr == null) {
            int length = searchRequest.keysArray.length;
            if (length < 0) {
                Errors.illegalArgument("capacity must be non-negative.");
                return null;
            }
            Object[] objArr2 = new Object[length];
            searchRequest.valuesArray = objArr2;
            objArr = objArr2;
        }
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
