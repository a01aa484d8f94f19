/*
 * Set view over a ValueMapHolder: kind 0 acts as the entry set and any other kind as the key set.
 * Size, emptiness and clear are passed straight to the map, and iteration uses a ValueMapIterator
 * of the same kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView3 extends AbstractSet {

	public final byte kind;
	public final ValueMapHolder map;

	public MapEntrySetView3(ValueMapHolder map, byte kind) {
		super();
		this.kind = kind;
		this.map = map;
	}

	public final void clear() {
		switch (kind) {
			case 0:
				map.clear();
				break;
			default:
				map.clear();
				break;
		}
	}

	public final boolean contains(Object error) {
		boolean result0;
		switch (kind) {
			case 0:
				if (!(error instanceof Map.Entry)) {
					return false;
				}
				Map.Entry entry = (Map.Entry)error;

				Object k = entry.getKey();

				Object found;
				// A null key, or a key with no non-null stored value, never matches; for example,
				// for {a=1} the entry a=1 is contained and a=2 is not.
				if (k != null && (
					found = map.get(k)) != null
				) {
					ValueMapHolder curMap = this.map;
					KeyEqualityFn key = curMap.backing;
					// Throws NullPointerException if the map has no backing equality function.
					key.getClass();
	
					Object v = entry.getValue();
	
					if (!(
							v == found ||
							(v != null && v.equals(found))
					)) {
						return false;
					}
	
					return true;
				}
				return false;
			default:
				result0 = map.containsKey(error);
				return result0;
		}
	}
	public final boolean isEmpty() {
		switch (kind) {
			case 0:
				return this.map.isEmpty();
			default:
				return this.map.isEmpty();
		}
	}
	public final Iterator iterator() {
		switch (kind) {
			case 0:
				return new ValueMapIterator(this.map, (byte)0);
			default:
				return new ValueMapIterator(this.map, (byte)1);
		}
	}
	public final boolean remove(Object error) {
		switch (kind) {
			case 0:
				if (!(error instanceof Map.Entry)) {
					return false;
				}
				Map.Entry entry = (Map.Entry)error;

				Object k = entry.getKey();

				if (k != null) {
					ValueMapHolder curMap = this.map;

					Object v = entry.getValue();

					boolean result1 = curMap.remove(k, v);
					return result1;
				}
				return false;
			default:
				Object wasPresent = map.remove(error);

				// Reports removal only when the key mapped to a non-null value.
				return wasPresent != null;
		}
	}
	public final int size() {
		switch (kind) {
			case 0:
				return map.size();
			default:
				return map.size();
		}
	}
}
